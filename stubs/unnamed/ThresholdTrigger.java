package unnamed;

/**
 * Stand-in for a library's merged callback class (kind chosen by the last argument, not on the
 * class path) that a TriggerPair makes around a total and its item list: it keeps what it was
 * made with. Nothing calls it here.
 */
public final class ThresholdTrigger {
    public final java.io.Serializable total;
    public final int offset;
    public final Object items;
    public final int kind;

    public ThresholdTrigger(java.io.Serializable total, int offset, Object items, int kind) {
        this.total = total;
        this.offset = offset;
        this.items = items;
        this.kind = kind;
    }
}
