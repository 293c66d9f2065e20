package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose's Placeable.PlacementScope: places a measured box at a pixel offset.
 */
public class PlacementContext {
    /** Packs x and y like Compose's IntOffset. */
    public static long offset(int x, int y) {
        return (((long) x) << 32) | (y & 0xffffffffL);
    }

    public static void place(PlacementContext scope, MeasuredBox box, int x, int y) {
        box.placeAt(offset(x, y), 0.0f, null);
    }

    /** placeWithLayer with the default zIndex; mask is the defaults bit set of the call. */
    public static void placeWithDefaults(MeasuredBox box, int x, int y, Object layerBlock, int mask) {
        box.placeAt(offset(x, y), 0.0f, (Function1) layerBlock);
    }
}
