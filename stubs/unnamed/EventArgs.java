package unnamed;

/**
 * Stand-in for a library event's arguments.
 */
public class EventArgs {
    public Object value;
}
