package unnamed;

/**
 * Stand-in for a task that hands one event to one listener on the listener's executor.
 */
public class EventDispatchTask implements Runnable {
    public final int kind;
    public final Object event;
    public final Object listener;
    public volatile boolean ran;

    public EventDispatchTask(int kind, Object event, Object listener) {
        this.kind = kind;
        this.event = event;
        this.listener = listener;
    }

    @Override
    public void run() {
        ran = true;
    }
}
