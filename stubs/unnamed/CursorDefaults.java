package unnamed;

/**
 * Stand-in for Compose's text field cursor defaults: the cursor thickness in dp.
 */
public final class CursorDefaults {
    public static final float thickness = 2f;

    private CursorDefaults() {
    }
}
