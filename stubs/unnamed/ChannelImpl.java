package unnamed;

import java.util.ArrayDeque;

/**
 * Stand-in for kotlinx.coroutines' conflated channel: keeps the last offered element until taken.
 */
public class ChannelImpl implements SendChannelPort {
    private final ArrayDeque<Object> queue = new ArrayDeque<>();

    @Override
    public synchronized boolean offer(Object element) {
        queue.clear();
        queue.add(element);
        return true;
    }

    public synchronized Object poll() {
        return queue.poll();
    }
}
