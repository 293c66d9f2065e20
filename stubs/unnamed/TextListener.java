package unnamed;

/**
 * Stand-in for a library message listener.
 */
public interface TextListener {
    void onMessage(String message);
}
