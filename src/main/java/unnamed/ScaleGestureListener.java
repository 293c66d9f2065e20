/*
 * Applies pinch-zoom gestures to a CropImageView: each scale event clamps the detector's factor,
 * corrects it so the image's resulting scale stays between h and 1.5 times g, posts that scale on
 * o around the gesture focus, and pushes getConcatMatrix's result back to the view.
 */
package unnamed;

import android.util.Log;
import android.view.ScaleGestureDetector;

import com.meitu.cropimagelibrary.view.CropImageView;

public final class ScaleGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

    public float scaleFactor = 1.0f;

    public final CropImageView cropView;

    public ScaleGestureListener(CropImageView cropImageView) {
        this.cropView = cropImageView;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        this.scaleFactor = scaleGestureDetector.getScaleFactor();
        CropImageView cropImageView = this.cropView;
        // First clamp acts on the raw factor: a detector factor of 3 with g of 2 becomes 2, and
        // anything below 0.1 becomes 0.1.
        this.scaleFactor = Math.max(0.1f, Math.min(this.scaleFactor, cropImageView.g));
        float currentScale = cropImageView.getCurrentScale();
        Log.d("ScaleListener", "当前的放大倍数" + cropImageView.getCurrentScale());
        float targetScale = this.scaleFactor * currentScale;
        float minScale = cropImageView.h;
        float maxScale = cropImageView.g;
        // Keep the resulting scale between the minimum and 1.5 times the maximum.
        if (targetScale <= minScale) {
            this.scaleFactor = minScale / currentScale;
        } else if (targetScale >= maxScale * 1.5f) {
            this.scaleFactor = (maxScale * 1.5f) / currentScale;
        }
        Log.d("ScaleListener", "最终手势放大的放大倍数postScale为" + this.scaleFactor);
        cropImageView.o.postScale(this.scaleFactor, this.scaleFactor, scaleGestureDetector.getFocusX(), scaleGestureDetector.getFocusY());
        // Setting the image matrix makes the new scale show on screen.
        cropImageView.setImageMatrix(cropImageView.getConcatMatrix());
        Log.d("ScaleListener", "" + scaleGestureDetector.getFocusX() + "" + scaleGestureDetector.getFocusY());
        cropImageView.C.getClass();
        // Returning true tells the detector the event was handled, so the next factor is measured
        // from this point instead of accumulating.
        return true;
    }
}
