/*
 * Holds a router's configuration and runtime state, copied from a RouterConfig at construction.
 * The constructor builds an EventDispatcher over the config's event source, scheduler and clock,
 * and starts with an empty listener set, an empty entry map and state 0.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;
import android.util.SparseArray;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ContextRouter {
    /**
     * A copy-on-write set, so listeners can be iterated while others are added or removed.
     */
    public final CopyOnWriteArraySet listeners;
    public final RouteHandler handler;
    public final EventDispatcher dispatcher;
    public final long offset;
    public int state;
    public TimestampedRingBuffer ringBuffer;
    public int count;
    public Pair lastPair;
    public PendingState pending;
    public final Context context;
    public final boolean enabled;
    public final TimeSource clock;
    public final io.reactivex.Scheduler scheduler;
    public final SparseArray entries;

    public ContextRouter(final RouterConfig config) {
        this.context = config.context;
        this.ringBuffer = new TimestampedRingBuffer(1);
        final RouteHandler routeHandler = config.handler;
        // config.handler must be non-null; getClass throws NullPointerException otherwise.
        routeHandler.getClass();
        this.handler = routeHandler;
        this.entries = new SparseArray();
        ListCursor empty = pn9.e;
        SharedEmptyMap emptyMap = SharedEmptyMap.INSTANCE;
        this.enabled = config.enabled;
        this.clock = config.clock;
        // The stored offset is the negation of config.offset; e.g. 300 becomes -300.
        this.offset = -config.offset;
        this.scheduler = config.scheduler;
        final EventSource source = config.source;
        this.dispatcher = new EventDispatcher(source, this.scheduler, this.clock);
        this.listeners = new CopyOnWriteArraySet();
        final StateCell cell = new StateCell();
        new StateWrapper(cell);
        this.state = 0;
    }
}
