// Stand-in for the ads engine's session listener type.
package adengine;

public interface SessionListener {
}
