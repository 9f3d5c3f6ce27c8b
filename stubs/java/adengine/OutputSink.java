// Stand-in for the media extractor's output type handed to packet readers.
package adengine;

public interface OutputSink {
}
