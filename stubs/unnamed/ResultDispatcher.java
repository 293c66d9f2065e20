package unnamed;

/**
 * Stand-in for the payment SDK's internal activity-result callback (one result object in, no
 * answer), as MultiDispatchCallback.dispatchResult implements it.
 */
public interface ResultDispatcher {
    void dispatchResult(Object result);
}
