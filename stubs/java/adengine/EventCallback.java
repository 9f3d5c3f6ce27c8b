// Stand-in for the ads engine's event callback role (no members called).
package adengine;

public interface EventCallback {
}
