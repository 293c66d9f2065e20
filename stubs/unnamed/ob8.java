package unnamed;

/**
 * Stand-in for the ads SDK's merged listener call (obfuscated name, not on the class path; kind 2
 * carries a pg8) that ListenerSet hands to each of its listeners.
 */
public final class ob8 implements ListenerEvent {
    public final int kind;
    public final pg8 value;

    public ob8(int kind, pg8 value) {
        this.kind = kind;
        this.value = value;
    }
}
