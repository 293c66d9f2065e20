package unnamed;

/**
 * Stand-in for Compose's TypefaceDirtyTracker (not on the class path): the resolved typeface state
 * and the typeface it held when it was made, so a later change can be noticed.
 */
public final class TypefaceTracker {
    public final ValueState resolveState;
    public final Object typeface;

    public TypefaceTracker(ValueState resolveState) {
        this.resolveState = resolveState;
        this.typeface = resolveState.getValue();
    }

    /** Whether the resolved typeface is no longer the one tracked. */
    public boolean isStaleResolvedFont() {
        return resolveState.getValue() != typeface;
    }
}
