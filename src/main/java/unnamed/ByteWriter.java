/*
 * Serializes ints, byte arrays and BigIntegers into a growable byte buffer, with each array
 * prefixed by its length as a four-byte big-endian int.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;

public final class ByteWriter {
    public final ByteArrayOutputStream buffer;

    public ByteWriter(ByteArrayOutputStream byteArrayOutputStream) {
        buffer = byteArrayOutputStream;
    }

    public ByteWriter() {
        buffer = new ByteArrayOutputStream();
    }

    /**
     * Writes the most significant byte first, so 258 becomes 00 00 01 02.
     */
    public void writeInt(int v) {
        buffer.write((v >>> 24) & 0xff);
        buffer.write((v >>> 16) & 0xff);
        buffer.write((v >>> 8) & 0xff);
        buffer.write((v >>> 0) & 0xff);
    }

    /**
     * Stores the two's-complement bytes from toByteArray, length-prefixed like any other array.
     */
    public void writeBigInteger(BigInteger v) {
        byte[] dataBytes = v.toByteArray();
        writeBytes(dataBytes);
    }

    public void writeBytes(byte[] b) {
        writeInt(b.length);
        try {
            buffer.write(b);
        } catch (IOException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }
}
