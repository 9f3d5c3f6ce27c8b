// Stand-in for the media extractor's timestamp adjuster handed to packet readers.
package adengine;

public class TimestampSource {
}
