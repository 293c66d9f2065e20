package unnamed;

/**
 * Stand-in for the toast library's internal shown toast: something that can be cancelled.
 */
public interface Cancelable {
    void cancel();
}
