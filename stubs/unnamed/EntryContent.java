package unnamed;

/**
 * Stand-in for the NavHost's per-entry content lambda: the saveable state holder and the entries.
 */
public final class EntryContent {
    public final StateHolder stateHolder;
    public final MutableValue entries;

    public EntryContent(StateHolder stateHolder, MutableValue entries) {
        this.stateHolder = stateHolder;
        this.entries = entries;
    }
}
