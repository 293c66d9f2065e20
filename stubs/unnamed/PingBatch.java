package unnamed;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the ads SDK's batch of CUI pings (a protobuf-lite message, not on the class path):
 * the pings in the order they came, written out as repeated field 1. A change makes a new list,
 * so a message already built keeps its own.
 */
public final class PingBatch {
    static final PingBatch DEFAULT_INSTANCE = new PingBatch();

    public List<CuiPing> entries = Collections.emptyList();

    public static PingBatchBuilder newBuilder() {
        return new PingBatchBuilder();
    }

    public int entryCount() {
        return entries.size();
    }

    public void addEntry(CuiPing ping) {
        List<CuiPing> list = new ArrayList<>(entries);
        list.add(ping);
        entries = list;
    }

    public void clearEntries() {
        entries = Collections.emptyList();
    }

    /** Each ping as field 1, length-delimited (tag 0x0A, the length as a varint, the bytes). */
    public byte[] toBytes() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (CuiPing ping : entries) {
            out.write(0x0A);
            int length = ping.encoded.length;
            while ((length & ~0x7F) != 0) {
                out.write((length & 0x7F) | 0x80);
                length >>>= 7;
            }
            out.write(length);
            out.write(ping.encoded, 0, ping.encoded.length);
        }
        return out.toByteArray();
    }
}
