package unnamed;

/**
 * Stand-in for the protobuf-lite message of one summary entry (generated code, not on the class
 * path): name, state, format and id, set through its builder (newBuilder).
 */
public class SummaryEntry {
    private static final SummaryEntry DEFAULT_INSTANCE = new SummaryEntry();

    public String name = "";
    public EntryState state;
    public EntryFormat format;
    public int id;

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setState(EntryState state) {
        this.state = state;
    }

    public void setFormat(EntryFormat format) {
        this.format = format;
    }

    public void setId(int id) {
        this.id = id;
    }
}
