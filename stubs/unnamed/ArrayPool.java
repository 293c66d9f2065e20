package unnamed;

/**
 * Stand-in for the ads SDK's small pool of reusable arrays, of the given capacity, that an
 * ErrorHandler is built with.
 */
public class ArrayPool {
    public final int capacity;

    public ArrayPool(int capacity) {
        this.capacity = capacity;
    }
}
