/*
 * Running it reads a static field of the scheduler receiver, which makes the JVM initialize that
 * class if it has not been yet.
 */
package unnamed;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class AlarmSchedulerRunnable implements Runnable {
    @Override
    public final void run() {
        int receiverValue = AlarmManagerSchedulerBroadcastReceiver.a;
    }
}
