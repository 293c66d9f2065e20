package unnamed;

/**
 * Stand-in for a library's mutable value cell (not on the class path) that VideoSurfaceController
 * keeps: holds one value, replaced by set.
 */
public final class ValueSlot {
    public volatile Object value;

    public ValueSlot(Object initial) {
        this.value = initial;
    }

    public Object get() {
        return value;
    }

    public void set(Object value) {
        this.value = value;
    }
}
