package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the ads SDK's shared executors: a background pool, a single lightweight worker and
 * a scheduler, all on daemon threads.
 */
public final class AdExecutors {
    public static final ListeningExecutor background = new ListeningExecutor(
            Executors.newCachedThreadPool(daemon("AdWorker")));
    public static final ListeningExecutor lightweight;
    public static final ScheduledListeningExecutor scheduled = new ScheduledListeningExecutor(
            Executors.newScheduledThreadPool(1, daemon("AdScheduler")));

    /** The background pool as the ads SDK's bindings name it. */
    public static final BackgroundExecutor BACKGROUND = new BackgroundExecutor(
            Executors.newCachedThreadPool(daemon("AdBackground")));
    /** Runs on the main looper. */
    public static final java.util.concurrent.Executor MAIN =
            new android.os.Handler(android.os.Looper.getMainLooper())::post;
    /** Runs on the calling thread. */
    public static final java.util.concurrent.Executor IMMEDIATE = Runnable::run;

    static {
        ThreadPoolExecutor single = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(), daemon("AdLightweight"));
        single.allowCoreThreadTimeOut(true);
        lightweight = new ListeningExecutor(single);
    }

    private AdExecutors() {
    }

    private static ThreadFactory daemon(String name) {
        return runnable -> {
            Thread thread = new Thread(runnable, name);
            thread.setDaemon(true);
            return thread;
        };
    }
}
