// Stand-in for the ads engine's JavaScript result callback type.
package adengine;

public interface ResultCallback {
}
