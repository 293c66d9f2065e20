package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for Compose's Latch/frame-awaiting object: the awaiters resumed together, under a lock.
 */
public class AwaitOwner {
    public final Object lock = new Object();
    public final ArrayList awaiters = new ArrayList();

    public void resumeAll(Object value) {
        ArrayList toResume;
        synchronized (lock) {
            toResume = new ArrayList(awaiters);
            awaiters.clear();
        }
        for (Object awaiter : toResume) {
            ((Awaiter) awaiter).resume(value);
        }
    }
}
