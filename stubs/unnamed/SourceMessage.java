package unnamed;

import java.util.List;

/**
 * Stand-in for the SDK's message that ProtoConverter turns into a SummaryMessage (not on the class
 * path): a main id and its entries.
 */
public class SourceMessage {
    public final int mainId;
    public final List<SourceEntry> entries;

    public SourceMessage(int mainId, List<SourceEntry> entries) {
        this.mainId = mainId;
        this.entries = entries;
    }

    public int getMainId() {
        return mainId;
    }

    public List<SourceEntry> getEntries() {
        return entries;
    }
}
