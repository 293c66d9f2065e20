package unnamed;

/**
 * Stand-in for the ads SDK's merged runnable (kind 29 stores a buffered ping through the executor's buffer).
 */
public class IndexedTask implements Runnable {
    public final int kind;
    public final BackgroundExecutor executor;
    public final BufferedPing ping;

    public IndexedTask(int kind, BackgroundExecutor executor, BufferedPing ping) {
        this.kind = kind;
        this.executor = executor;
        this.ping = ping;
    }

    @Override
    public void run() {
        // Ads load nothing here, so no buffered ping is ever sent.
    }
}
