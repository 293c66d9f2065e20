package unnamed;

/**
 * Stand-in for one entry of an SDK's SourceMessage (not on the class path): its data (with a
 * name), state, format and id.
 */
public class SourceEntry {
    public final Data data;
    public final EntryState state;
    public final EntryFormat format;
    public final int id;

    public SourceEntry(Data data, EntryState state, EntryFormat format, int id) {
        this.data = data;
        this.state = state;
        this.format = format;
        this.id = id;
    }

    public Data getData() {
        return data;
    }

    public EntryState getState() {
        return state;
    }

    public EntryFormat getFormat() {
        return format;
    }

    public int getId() {
        return id;
    }

    /** The named data of an entry. */
    public static class Data {
        public final String name;

        public Data(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
