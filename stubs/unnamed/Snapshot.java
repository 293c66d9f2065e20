package unnamed;

/**
 * Stand-in for the library's immutable settings snapshot that a ValueOverrider copies with another
 * level: a label, a version, a payload, the level and whether it is enabled.
 */
public final class Snapshot {
    public final String label;
    public final int version;
    public final Object payload;
    public final int defaultLevel;
    public final boolean enabled;

    public Snapshot(String label, int version, Object payload, int level, boolean enabled) {
        this.label = label;
        this.version = version;
        this.payload = payload;
        this.defaultLevel = level;
        this.enabled = enabled;
    }
}
