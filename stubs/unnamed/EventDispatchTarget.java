package unnamed;

/**
 * Stand-in for the library object that a DispatchTask hands an event to: dispatch(event, count)
 * delivers it count times; advance(time) moves its clock on after a batch.
 */
public interface EventDispatchTarget {
    void dispatch(Event event, int count);

    void advance(long time);
}
