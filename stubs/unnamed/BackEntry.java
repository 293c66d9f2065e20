package unnamed;

/**
 * Stand-in for a back callback entry that a back handler keeps while it is composed.
 */
public class BackEntry {
    public final Runnable onBack;

    public BackEntry(Runnable onBack) {
        this.onBack = onBack;
    }
}
