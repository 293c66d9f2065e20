package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for Compose's BroadcastFrameClock: the awaiters of the next frame, under a lock.
 */
public class FrameClock {
    public final Object lock = new Object();
    public final ArrayList awaiters = new ArrayList();

    /** Runs every awaiter with the frame time and clears the list. */
    public void sendFrame(long frameTimeNanos) {
        ArrayList toRun;
        synchronized (lock) {
            toRun = new ArrayList(awaiters);
            awaiters.clear();
        }
        for (Object awaiter : toRun) {
            ((FrameAwaiter) awaiter).doFrame(frameTimeNanos);
        }
    }
}
