package unnamed;

import android.content.Context;

/**
 * Stand-in for the options a library's ContextRouter is built from (not identified, not on the
 * class path): the context, the route handler, whether it is enabled, its clock and time offset,
 * the scheduler and the event source that its dispatcher posts on.
 */
public final class RouterConfig {
    public Context context;
    public RouteHandler handler;
    public boolean enabled;
    public TimeSource clock;
    public long offset;
    public io.reactivex.Scheduler scheduler;
    public EventSource source;
}
