package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The background executor that file downloads (fonts) run on: a few threads, shared by the app.
 */
public final class ExecutorHolder {
    private static final ExecutorHolder INSTANCE = new ExecutorHolder();

    private final ExecutorService executor = Executors.newFixedThreadPool(3);

    private ExecutorHolder() {
    }

    public static ExecutorHolder getInstance() {
        return INSTANCE;
    }

    /** Runs task on one of the background threads. */
    public void execute(Runnable task) {
        executor.execute(task);
    }
}
