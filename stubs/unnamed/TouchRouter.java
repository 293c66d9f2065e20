package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the ads SDK's touch forwarder: the current collector, and the tracker told when
 * there is none.
 */
public final class TouchRouter {
    public final AtomicReference<TouchReceiver> receiver = new AtomicReference<>();
    public Tracker errorTracker = Tracker.getInstance();
}
