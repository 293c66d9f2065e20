package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the ads SDK's deferred screen-state update: applies the state once, unless the
 * shared flag was already taken by the delayed task.
 */
public final class ScreenStateUpdate implements Runnable {
    public final XteaWrapEngine engine;
    public final AtomicBoolean pending;
    public final boolean isScreenOn;
    public final boolean currentState;

    public ScreenStateUpdate(XteaWrapEngine engine, AtomicBoolean pending, boolean isScreenOn, boolean currentState) {
        this.engine = engine;
        this.pending = pending;
        this.isScreenOn = isScreenOn;
        this.currentState = currentState;
    }

    @Override
    public void run() {
        if (pending.getAndSet(false)) {
            engine.updateState(isScreenOn && currentState);
        }
    }
}
