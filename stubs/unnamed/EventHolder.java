package unnamed;

/**
 * Stand-in for a library's posted event wrapper.
 */
public class EventHolder {
    public Object event;
}
