package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes threads named after a pool ("name", then "name-2", "name-3"...), daemon or not.
 * Without a name the threads get the platform's default names.
 */
public final class NamedThreadFactory implements ThreadFactory {
    public final String name;
    public final boolean daemon;
    public final int kind;
    private final AtomicInteger count = new AtomicInteger();

    public NamedThreadFactory(String name, boolean daemon) {
        this.name = name;
        this.daemon = daemon;
        this.kind = 0;
    }

    public NamedThreadFactory(String name, int kind) {
        this.name = name;
        this.daemon = false;
        this.kind = kind;
    }

    public NamedThreadFactory(int kind) {
        this.name = null;
        this.daemon = false;
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        int index = this.count.incrementAndGet();
        Thread thread = this.name == null ? new Thread(runnable)
                : new Thread(runnable, index == 1 ? this.name : this.name + "-" + index);
        thread.setDaemon(this.daemon);
        return thread;
    }
}
