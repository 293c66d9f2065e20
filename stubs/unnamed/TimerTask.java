package unnamed;

/**
 * Stand-in for the measurement SDK's merged scheduled task of a component (kind 12 belongs to a
 * HandlerBridge); running it marks when it last ran.
 */
public final class TimerTask implements Runnable {
    public final int kind;
    public final Object owner;
    public long lastRunTime;

    public TimerTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        lastRunTime = android.os.SystemClock.elapsedRealtime();
    }
}
