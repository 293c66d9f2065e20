package unnamed;

/** Stand-in for the auth SDK's static last-state marker (2 failed/absent, 3 finished). */
public final class StatusTracker {
    public static int lastState;

    private StatusTracker() {
    }
}
