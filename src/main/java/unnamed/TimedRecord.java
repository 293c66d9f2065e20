package unnamed;

import android.os.SystemClock;

/**
 * Records a name and its creation time from SystemClock.elapsedRealtime; the source's clock is
 * only null-checked.
 */
public final class TimedRecord {
    public final String name;
    public final long startTime;

    public TimedRecord(TimingSource source, String name) {
        this.name = name;
        source.getClock().getClass();
        this.startTime = SystemClock.elapsedRealtime();
    }
}
