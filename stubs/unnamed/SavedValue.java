package unnamed;

/**
 * Stand-in for the value a lazy holder saves: the object it wraps.
 */
public class SavedValue {
    public final Object value;

    public SavedValue(Object value) {
        this.value = value;
    }
}
