// Stand-in for the ads engine's result source type.
package adengine;

public interface ResultSource {
}
