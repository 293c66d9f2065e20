package unnamed;

import com.google.android.gms.common.util.Clock;

/**
 * Stand-in for the ads SDK's owner of a clock, which TimedRecord requires to be present.
 */
public interface TimingSource {
    Clock getClock();
}
