package unnamed;

/** Stand-in for the delay (ms) a Flow delay operator waits before each value. */
public final class DelayDuration {
    public final long millis;

    public DelayDuration(long millis) {
        this.millis = millis;
    }
}
