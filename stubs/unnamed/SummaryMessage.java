package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the protobuf-lite summary message (generated code, not on the class path): a main
 * id and its entries in order, set through its builder (newBuilder).
 */
public class SummaryMessage {
    private static final SummaryMessage DEFAULT_INSTANCE = new SummaryMessage();

    public int mainId;
    public List<SummaryEntry> entries = new ArrayList<>();

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    public void setMainId(int mainId) {
        this.mainId = mainId;
    }

    /** Adds the entry; the list is copied first so a built or default message stays unchanged. */
    public void addEntry(SummaryEntry entry) {
        List<SummaryEntry> copy = new ArrayList<>(entries);
        copy.add(entry);
        entries = copy;
    }
}
