package unnamed;

import java.util.concurrent.Callable;

/**
 * Stand-in for the ads SDK's merged signal task (a Callable chosen by kind, not on the class
 * path). Kind 15 reads whether the screen of a ScreenStateReceiver is on and unlocked.
 */
public final class StateFutureTask implements Callable<Object> {
    public final int kind;
    public final Object target;

    public StateFutureTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object call() {
        ScreenStateReceiver receiver = (ScreenStateReceiver) target;
        synchronized (receiver) {
            return Boolean.valueOf(receiver.screenInteractive);
        }
    }
}
