package unnamed;

/**
 * Receives one value pushed to it (a state-flow collector or a payment result callback).
 */
public interface ValueReceiver {
    void onValue(Object value);
}
