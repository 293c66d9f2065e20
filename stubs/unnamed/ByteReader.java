package unnamed;

import java.nio.charset.Charset;

/** Stand-in for ExoPlayer's ParsableByteArray: big-endian reads over a byte array. */
public final class ByteReader {
    public final byte[] data;
    public int position;
    public int limit;

    public ByteReader(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public void setPosition(int position) {
        // No range check in this stub; ExoPlayer's setPosition rejects positions below zero or
        // past the limit.
        this.position = position;
    }

    public void skipBytes(int count) {
        // Also unchecked, unlike ExoPlayer, whose skipBytes goes through setPosition.
        position += count;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readInt() {
        return (readUnsignedByte() << 24) | (readUnsignedByte() << 16) | (readUnsignedByte() << 8) | readUnsignedByte();
    }

    public long readLong() {
        return ((long) readInt() << 32) | (readInt() & 0xFFFFFFFFL);
    }

    /** An unsigned int that must fit in an int. */
    public int readUnsignedIntToInt() {
        int value = readInt();
        if (value < 0) {
            throw new IllegalStateException("Top bit not zero: " + value);
        }
        return value;
    }

    public void readBytes(int offset, int length, byte[] target) {
        System.arraycopy(data, position, target, offset, length);
        position += length;
    }

    public String readString(int length, Charset charset) {
        String text = new String(data, position, length, charset);
        position += length;
        return text;
    }
}
