package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs download tasks (such as a font download) one after another on a background thread, in the
 * order they were enqueued.
 */
public final class DownloadQueue {
    private static DownloadQueue instance;

    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "download-queue");
        thread.setDaemon(true);
        return thread;
    });

    private DownloadQueue() {
    }

    public static synchronized DownloadQueue getInstance() {
        if (instance == null) {
            instance = new DownloadQueue();
        }
        return instance;
    }

    /** Queues the task; it runs after every task enqueued before it. */
    public void enqueue(Runnable task) {
        executor.execute(task);
    }
}
