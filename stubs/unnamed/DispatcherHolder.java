package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for kotlinx.coroutines' internal DefaultScheduler holder (Dispatchers.Default's
 * CoroutineScheduler) that IoDispatcher hands its blocks to: a shared pool of worker threads.
 */
public final class DispatcherHolder {
    private DispatcherHolder() {
    }

    /** Dispatchers.Default: the shared scheduler. */
    public static final class Default {
        public static final Scheduler scheduler = new Scheduler();

        private Default() {
        }
    }

    /** The pool the blocks run on; blocking and yielding blocks go to the same threads. */
    public static final class Scheduler {
        private final ExecutorService pool = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "DefaultDispatcher-worker");
            thread.setDaemon(true);
            return thread;
        });

        public void dispatch(Runnable block, boolean blocking, boolean fair) {
            pool.execute(block);
        }
    }
}
