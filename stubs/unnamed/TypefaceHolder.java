package unnamed;

/**
 * Stand-in for AppCompat's font-loaded callback holder (a weak reference to the view that gets the typeface).
 */
public class TypefaceHolder {
    public Object target;
}
