package unnamed;

/**
 * Stand-in for a library's scheduled tick: an id and its timeout.
 */
public final class Tick extends TickResult {
    public final int id;
    public final long timeoutMs;

    public Tick(int id, long timeoutMs) {
        this.id = id;
        this.timeoutMs = timeoutMs;
    }
}
