// Stand-in for the media extractor's track id generator handed to packet readers.
package adengine;

public class TrackIdSource {
}
