package unnamed;

/**
 * Stand-in for a library event record (its count).
 */
public class Event {
    public int count;
}
