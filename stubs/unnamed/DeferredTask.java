package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for an ads SDK internal: the delayed half of a screen-state dispatch (kind 17). When it
 * runs, the shared flag is cleared, so an update that arrives later knows it came too late.
 */
public class DeferredTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final AtomicBoolean pending;

    public DeferredTask(int kind, Object owner, AtomicBoolean pending) {
        this.kind = kind;
        this.owner = owner;
        this.pending = pending;
    }

    @Override
    public void run() {
        pending.set(false);
    }
}
