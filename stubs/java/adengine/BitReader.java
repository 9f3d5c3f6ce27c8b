// Stand-in for the media extractor's bit reader: reads big-endian bit fields from a byte array.
package adengine;

public class BitReader {
    public final byte[] data;
    public int bitPosition;
    public int byteLimit;

    public BitReader(byte[] data, int byteOffset, int byteLimit) {
        this.data = data;
        this.bitPosition = byteOffset * 8;
        this.byteLimit = byteLimit;
    }

    /** Starts reading again from the first byte, with the given number of bytes readable. */
    public void reset(int byteLimit) {
        this.bitPosition = 0;
        this.byteLimit = byteLimit;
    }

    public int readBits(int count) {
        if (bitPosition + count > byteLimit * 8) {
            throw new IllegalStateException("Not enough bits left");
        }
        int value = 0;
        for (int i = 0; i < count; i++, bitPosition++) {
            value = (value << 1) | ((data[bitPosition / 8] >> (7 - bitPosition % 8)) & 1);
        }
        return value;
    }

    public void skipBits(int count) {
        bitPosition += count;
    }
}
