package unnamed;

import android.os.SystemClock;

/**
 * Stand-in for Play services' DefaultClock: the wall clock and the elapsed-realtime clock.
 */
public final class SystemClockWrapper {
    public static final SystemClockWrapper INSTANCE = new SystemClockWrapper();

    private SystemClockWrapper() {
    }

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
}
