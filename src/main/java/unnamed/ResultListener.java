package unnamed;

/**
 * Gets one result object (an activity result, a client's status observer...); the implementer
 * casts it to the type its role expects.
 */
public interface ResultListener {
    void onResult(Object result);
}
