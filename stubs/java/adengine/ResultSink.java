// Stand-in for the ads engine's result sink type.
package adengine;

public interface ResultSink {
}
