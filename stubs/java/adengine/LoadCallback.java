// Stand-in for the ads engine's ad load callback type.
package adengine;

public interface LoadCallback {
}
