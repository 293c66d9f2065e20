package unnamed;

/**
 * Stand-in for a library's internal event subscriber: told one event with the value it carries.
 */
public interface Subscriber {
    void onEvent(Object event, Object value);
}
