// Stand-in for the media extractor's section reader role: set up once, then fed packets.
package adengine;

public interface PacketReader {
    void onSessionReady(TimestampSource timestamps, OutputSink output, TrackIdSource trackIds);

    void parsePacket(PacketBuffer buffer);
}
