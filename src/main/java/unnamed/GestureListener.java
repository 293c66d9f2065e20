package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import vip.invit.anna.widget.PhotoEditorView;

/**
 * Drag and double tap on a PhotoEditorView: a drag moves the photo with the finger, a double tap
 * puts it back at the fitted scale; the view then keeps the crop area covered.
 */
public class GestureListener extends GestureDetector.SimpleOnGestureListener {

    public final PhotoEditorView view;
    public final int kind;

    public GestureListener(PhotoEditorView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        view.drawMatrix.postTranslate(-distanceX, -distanceY);
        view.setImageMatrix(view.drawMatrix);
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        float factor = view.fitScale / view.currentScale;
        view.drawMatrix.postScale(factor, factor, view.getWidth() / 2f, view.getHeight() / 2f);
        view.currentScale = view.fitScale;
        view.setImageMatrix(view.drawMatrix);
        view.ensureCoverage();
        return true;
    }
}
