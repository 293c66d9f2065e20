package unnamed;

/**
 * Stand-in for the listener contract that ListenerManager fulfils for a library (a subscriber and
 * the request it listens for).
 */
public interface ListenerContract {
    void setSubscriber(Subscriber subscriber);

    void setRequest(RequestInfo request);
}
