package unnamed;

import android.graphics.RectF;

/**
 * Stand-in for Compose's LayoutCoordinates: a laid-out node's size (width high, height low 32
 * bits), its position in its parent and its parent.
 */
public class LayoutCoords {
    public long size;
    public float x;
    public float y;
    public LayoutCoords parent;

    public long size() {
        return size;
    }

    /** This node's bounds relative to ancestor (which must be on its parent chain, or null). */
    public RectF boundsIn(LayoutCoords ancestor) {
        float left = 0.0f;
        float top = 0.0f;
        for (LayoutCoords node = this; node != null && node != ancestor; node = node.parent) {
            left += node.x;
            top += node.y;
        }
        return new RectF(left, top, left + (int) (size >> 32), top + (int) (size & 0xFFFFFFFFL));
    }

    /** A local offset (packed x/y floats) moved into window coordinates. */
    public long localToWindow(long local) {
        RectF bounds = boundsIn(null);
        return Packing.packOffset(OffsetUtils.getX(local) + bounds.left, OffsetUtils.getY(local) + bounds.top);
    }

    /** A window offset (packed x/y floats) moved into this node's coordinates. */
    public long windowToLocal(long window) {
        RectF bounds = boundsIn(null);
        return Packing.packOffset(OffsetUtils.getX(window) - bounds.left, OffsetUtils.getY(window) - bounds.top);
    }
}
