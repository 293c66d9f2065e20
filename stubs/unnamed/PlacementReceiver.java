package unnamed;

/**
 * Stand-in for Compose's Placeable.PlacementScope: places measured children at a position (packed
 * x high, y low 32 bits), with a z-index and an optional layer block.
 */
public class PlacementReceiver {
    private static long pack(int x, int y) {
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }

    public static void placeAt(MeasuredBox box, int x, int y, float zIndex) {
        box.placeAt(pack(x, y), zIndex, null);
    }

    /** Places with the layer block; mask says which defaults (bit 2: zIndex 0) apply. */
    public static void placeDefault(MeasuredBox box, int x, int y, LayerBlock layerBlock, int mask) {
        box.placeAt(pack(x, y), 0.0f, layerBlock);
    }

    public static void placeAtOffset(MeasuredBox box, long position, float zIndex) {
        box.placeAt(position, zIndex, null);
    }

    public static void placeWithLayer(MeasuredBox box, int x, int y, float zIndex, LayerBlock layerBlock) {
        box.placeAt(pack(x, y), zIndex, layerBlock);
    }
}
