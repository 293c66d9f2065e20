package unnamed;

/**
 * Stand-in for Compose's Placeable.PlacementScope as the padding and offset modifiers use it (the
 * same scope as PlacementReceiver, with place and placeRelative).
 */
public class LayoutPlacer extends PlacementReceiver {
    public static void place(LayoutPlacer scope, MeasuredBox box, int x, int y) {
        placeAt(box, x, y, 0.0f);
    }

    /** Places at (x, y); mirroring for right-to-left layouts is not done here. */
    public static void placeRelative(LayoutPlacer scope, MeasuredBox box, int x, int y) {
        placeAt(box, x, y, 0.0f);
    }
}
