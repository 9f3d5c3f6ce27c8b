// Stand-in for the ads engine's crypto engine role (no members called).
package adengine;

public interface CryptoEngine {
}
