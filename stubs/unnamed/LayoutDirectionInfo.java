package unnamed;

/**
 * Stand-in for Compose's LayoutDirection as its composition local holds it.
 */
public final class LayoutDirectionInfo {
    public final LayoutDir direction;

    public LayoutDirectionInfo(LayoutDir direction) {
        this.direction = direction;
    }
}
