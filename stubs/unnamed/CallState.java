package unnamed;

/**
 * Stand-in for OkHttp's RoutePlanner.ConnectResult: the plan that was tried, the plan to try next
 * (or null) and the failure that ended it (or null).
 */
public class CallState {
    public final Object plan;
    public final Object nextPlan;
    public final Throwable throwable;

    public CallState(Object plan, Object nextPlan, Throwable throwable, int unusedDefaults) {
        this.plan = plan;
        this.nextPlan = nextPlan;
        this.throwable = throwable;
    }

    /** Whether the plan connected: no failure and nothing to try next. */
    public boolean isSuccess() {
        return nextPlan == null && throwable == null;
    }
}
