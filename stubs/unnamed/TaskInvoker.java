package unnamed;

import java.util.concurrent.Callable;

/**
 * Stand-in for the ads SDK's merged signal-collecting task of a LazyResultTask (kind 7 run on an
 * executor, kind 13 called for its value). Ads load nothing here, so the collected signal is
 * empty: kind 13 gives "" and kind 7 records nothing.
 */
public final class TaskInvoker implements Runnable, Callable<Object> {
    public final int kind;
    public final LazyResultTask task;

    public TaskInvoker(int kind, LazyResultTask task) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public Object call() {
        return "";
    }

    @Override
    public void run() {
        // No signal is collected by the ads stand-in.
    }
}
