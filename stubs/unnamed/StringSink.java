package unnamed;

/**
 * Stand-in for a library callback that receives a text message.
 */
public interface StringSink {
    void onMessage(String message);
}
