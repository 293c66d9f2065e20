package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for the remembered flow of the visible entries (kind 0: the entries as they are).
 */
public final class EntriesFlowFactory implements ValueFlow {
    public final EntryFlow entries;
    public final int kind;

    public EntriesFlowFactory(EntryFlow entries, int kind) {
        this.entries = entries;
        this.kind = kind;
    }

    @Override
    public Object currentValue() {
        return new ArrayList<>(entries.value);
    }
}
