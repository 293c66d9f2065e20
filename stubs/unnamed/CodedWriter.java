package unnamed;

import java.io.ByteArrayOutputStream;

/**
 * Stand-in for protobuf's CodedOutputStream: tags, varints and raw bytes into a buffer, and the
 * writer adapter that owns it.
 */
public class CodedWriter {
    public Object owner;
    public final ByteArrayOutputStream out = new ByteArrayOutputStream();

    public void writeTag(int fieldNumber, int wireType) {
        writeVarint((fieldNumber << 3) | wireType);
    }

    public void writeVarint(int value) {
        while ((value & ~0x7F) != 0) {
            out.write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write(value);
    }

    public void writeBytes(byte[] bytes, int offset, int length) {
        out.write(bytes, offset, length);
    }
}
