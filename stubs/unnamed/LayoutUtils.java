package unnamed;

import android.graphics.RectF;

/** Stand-in for Compose's LayoutCoordinates helpers: the root, and bounds in the root. */
public final class LayoutUtils {
    private LayoutUtils() {
    }

    public static LayoutCoords findRoot(LayoutCoords coordinates) {
        LayoutCoords node = coordinates;
        while (node.parent != null) {
            node = node.parent;
        }
        return node;
    }

    public static Bounds boundsInRoot(LayoutCoords coordinates) {
        RectF rect = coordinates.boundsIn(null);
        return new Bounds(rect.left, rect.top, rect.right, rect.bottom);
    }
}
