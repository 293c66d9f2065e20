package unnamed;

import java.util.ArrayDeque;

/**
 * Stand-in for a library's small object pool: released objects are handed out again.
 */
public class RecyclePool {
    private final ArrayDeque<Object> free = new ArrayDeque<>();

    public synchronized Object acquire() {
        return free.poll();
    }

    public synchronized void release(Object item) {
        free.push(item);
    }
}
