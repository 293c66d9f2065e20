package unnamed;

/**
 * Stand-in for a library event source (the pair an event handler is bound to).
 */
public class EventSource {
    public Object first;
    public Object second;
}
