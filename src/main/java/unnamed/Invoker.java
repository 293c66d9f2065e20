package unnamed;

/**
 * A one-argument action run on each item it is given (a listener set's event or a property
 * target).
 */
public interface Invoker {
    void invoke(Object item);
}
