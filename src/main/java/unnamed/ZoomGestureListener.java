package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Double-tap zoom of a ClipZoomImageView (kind 0): a double tap on an image at its base scale
 * zooms it to twice that scale around the tap; one already zoomed goes back to the base scale.
 * Nothing happens while the view is locked or has no image.
 */
public final class ZoomGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final ClipZoomImageView view;
    public final int kind;

    public ZoomGestureListener(ClipZoomImageView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public boolean onDoubleTap(MotionEvent event) {
        ClipZoomImageView v = this.view;
        if (v.isLocked || v.getDrawable() == null) {
            return true;
        }
        float scale = v.getScale();
        float target = scale < v.baseScale * 2.0f ? v.baseScale * 2.0f : v.baseScale;
        float factor = target / scale;
        v.matrix.postScale(factor, factor, event.getX(), event.getY());
        v.constrainTranslation();
        v.setImageMatrix(v.matrix);
        return true;
    }
}
