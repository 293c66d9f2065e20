/*
 * Pinch-zoom listener shared by three views. The kind value picks the target and how it is cast: 0
 * means a CardPageView, 1 an EditImageView, and any other value a PhotoEditorView. Each onScale
 * returns true, so the detector treats every step as handled and reports the next factor relative
 * to this one.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.ScaleGestureDetector;
import android.view.View;

import vip.invit.anna.widget.CardPageView;
import vip.invit.anna.widget.EditImageView;
import vip.invit.anna.widget.PhotoEditorView;

public final class ZoomScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final View target;
    public final int kind;

    public ZoomScaleListener(View view, int n) {
        super();
        this.kind = n;
        this.target = view;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        switch (this.kind) {
            default:
                float scaleFactor = scaleGestureDetector.getScaleFactor();
                PhotoEditorView photoEditorView = (PhotoEditorView)this.target;
                Matrix matrix = photoEditorView.drawMatrix;
                // Clamps the cumulative scale to the range fitScale to maxScale. With currentScale
                // 2, fitScale 1 and factor 0.4, the new 0.8 is too small, so scaleX is 1/2 and
                // currentScale lands on 1. With maxScale 4, currentScale 3 and factor 1.5, scaleX
                // is 4/3 and currentScale becomes 4.
                float newScale = photoEditorView.currentScale * scaleFactor;
                float fitScale = photoEditorView.fitScale;
                float scaleX;
                if (newScale < fitScale) {
                    scaleX = fitScale / photoEditorView.currentScale;
                } else {
                    float maxScale = photoEditorView.maxScale;
                    scaleX = newScale > maxScale ? maxScale / photoEditorView.currentScale : scaleFactor;
                }
                // The matrix is scaled in place about the pinch focus and handed back with
                // setImageMatrix. currentScale is then multiplied by the same applied factor, so
                // it stays in step with the matrix.
                matrix.postScale(scaleX, scaleX, scaleGestureDetector.getFocusX(), scaleGestureDetector.getFocusY());
                photoEditorView.setImageMatrix(matrix);
                photoEditorView.currentScale *= scaleX;
                return true;
            case 1:
                float editScale = scaleGestureDetector.getScaleFactor();
                float editFocusX = scaleGestureDetector.getFocusX();
                float editFocusY = scaleGestureDetector.getFocusY();
                EditImageView editImageView = (EditImageView)this.target;
                Matrix tempMatrix = editImageView.tempMatrix;
                Matrix imageMatrix = editImageView.imageMatrix;
                // No clamping here: the scale is applied to a copy of imageMatrix in tempMatrix,
                // copied back, and then invalidate redraws.
                tempMatrix.set(imageMatrix);
                tempMatrix.postScale(editScale, editScale, editFocusX, editFocusY);
                imageMatrix.set(tempMatrix);
                editImageView.invalidate();
                return true;
            case 0:
                CardPageView cardPageView = (CardPageView)this.target;
                // Scaling applies only in layout mode 5, yet true is still returned in other
                // modes, so pinches there are consumed without effect.
                if (cardPageView.layoutMode == 5) {
                    float focusX = scaleGestureDetector.getFocusX();
                    float focusY = scaleGestureDetector.getFocusY();
                    float cardScale = scaleGestureDetector.getScaleFactor();
                    cardPageView.applyScale(cardScale);
                    cardPageView.invalidate();
                }
                return true;
        }
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
        switch (this.kind) {
            default:
                super.onScaleEnd(scaleGestureDetector);
                return;
            case 1:
                super.onScaleEnd(scaleGestureDetector);
                EditImageView view = (EditImageView)this.target;
                // Posting defers the bounds reset until after the current gesture callback
                // returns.
                view.post(new ResetBoundsRunnable(view, 0));
                return;
        }
    }
}
