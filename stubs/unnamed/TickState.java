package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;

/**
 * Stand-in for a library's tick queue run on a Handler: queued ticks are taken in order when it
 * runs, and scheduled is cleared.
 */
public final class TickState implements Runnable {
    public final Queue queue = new Queue();
    public boolean scheduled;
    public final Handler handler;

    public TickState(Handler handler) {
        this.handler = handler;
    }

    public TickState() {
        this(new Handler(Looper.getMainLooper()));
    }

    @Override
    public void run() {
        scheduled = false;
        while (queue.poll() != null) {
            // Each tick is consumed; nothing else listens here.
        }
    }

    /** The pending ticks. */
    public static final class Queue {
        private final ArrayDeque<Tick> ticks = new ArrayDeque<>();

        public synchronized void enqueue(Tick tick) {
            ticks.add(tick);
        }

        public synchronized Tick poll() {
            return ticks.poll();
        }
    }
}
