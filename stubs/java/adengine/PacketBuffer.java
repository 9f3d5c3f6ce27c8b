// Stand-in for the media extractor's packet buffer: reads bytes in order from an array.
package adengine;

public class PacketBuffer {
    public final byte[] data;
    public int position;

    public PacketBuffer(byte[] data) {
        this.data = data;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public void skipBytes(int count) {
        position += count;
    }

    public int bytesLeft() {
        return data.length - position;
    }

    /** Copies the next count bytes into the reader and makes it read them from the start. */
    public void readInto(BitReader reader, int count) {
        System.arraycopy(data, position, reader.data, 0, count);
        position += count;
        reader.reset(count);
    }
}
