package unnamed;

/**
 * Stand-in for the measurement SDK's ticker of a ClockState: each run records a tick at the
 * current elapsed real time.
 */
public final class ClockTicker implements Runnable {
    public final ClockState clock;
    public final BridgeHost host;
    public final int kind;

    public ClockTicker(ClockState clock, BridgeHost host, int kind) {
        this.clock = clock;
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void run() {
        clock.tick(host.clock.elapsedRealtime());
    }
}
