package unnamed;

/**
 * Stand-in for a library's merged gate object of a TriggerPair (kind chosen by its argument, not
 * on the class path). Nothing calls it here.
 */
public final class TriggerGate {
    public final int kind;

    public TriggerGate(int kind) {
        this.kind = kind;
    }
}
