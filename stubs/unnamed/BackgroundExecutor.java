package unnamed;

import java.util.concurrent.ExecutorService;

/**
 * Stand-in for the ads SDK's background executor type: a listening executor over a thread pool.
 */
public class BackgroundExecutor extends ListeningExecutor {

    public BackgroundExecutor(ExecutorService delegate) {
        super(delegate);
    }
}
