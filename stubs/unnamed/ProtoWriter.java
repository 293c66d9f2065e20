package unnamed;

import java.io.ByteArrayOutputStream;

/**
 * Stand-in for protobuf-lite's internal coded output stream: varints, tags and byte strings
 * appended to a buffer. owner is the writer wrapper that nested messages are written through.
 */
public class ProtoWriter {
    /** The ads SDK's "started" call that R8 merged in here (PlayerEventListenerSet.onStarted). */
    public static final ListenerEvent STARTED = new ListenerEvent() { };

    public Object owner;
    /** The writer adapter that message schemas serialize through. */
    public Object delegate;
    public final ByteArrayOutputStream out = new ByteArrayOutputStream();

    public void writeRawVarint32(int value) {
        while ((value & ~0x7F) != 0) {
            out.write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write(value);
    }

    public void writeRawVarint64(long value) {
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }

    public void writeTag(int fieldNumber, int wireType) {
        writeRawVarint32((fieldNumber << 3) | wireType);
    }

    /** A varint field; the caller has zigzag-encoded the value already. */
    public void writeSInt64(int fieldNumber, long value) {
        writeTag(fieldNumber, 0);
        writeRawVarint64(value);
    }

    public void writeByteString(int fieldNumber, ByteString value) {
        writeTag(fieldNumber, 2);
        byte[] bytes = value.toByteArray();
        writeRawVarint32(bytes.length);
        out.write(bytes, 0, bytes.length);
    }

    /**
     * Writes a varint to the writer's buffer: as it is when unsigned, zigzag-encoded otherwise.
     */
    public static void writeVarint(long value, ByteWriter writer, boolean unsigned) {
        long v = unsigned ? value : (value << 1) ^ (value >> 63);
        while ((v & ~0x7FL) != 0) {
            writer.buffer.write((int) ((v & 0x7F) | 0x80));
            v >>>= 7;
        }
        writer.buffer.write((int) v);
    }
}
