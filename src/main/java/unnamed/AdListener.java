package unnamed;

/**
 * An ads callback of the merged library code: dispatch hands a stored outcome to a listener,
 * onSucceeded gets the value of a call that worked.
 */
public interface AdListener {
    void dispatch(Object listener);

    void onSucceeded(Object value);
}
