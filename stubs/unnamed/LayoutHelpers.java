package unnamed;

/**
 * Stand-in for the Compose layout helper that sizes a scope on one side.
 */
public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    /** Sets the size of the scope on that side; a null side or size leaves it as it is. */
    public static void applySize(HeightScope scope, MarginSide side, SizeSpec size) {
        if (side != null && size != null) {
            scope.sizes.put(side, size);
        }
    }
}
