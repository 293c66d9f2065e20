/*
 * Shows one bitmap through a transform matrix that is fitted and centered when a bitmap is set or
 * the layout changes, and then follows one-finger drags and two-finger pinches. At the start of
 * each gesture the matrix is copied into savedMatrix, and every move rebuilds the matrix from that
 * copy plus the total offset or scale since the start, so small errors do not build up between
 * events. When a finger lifts, clampTranslation shifts the image so its mapped bounds reach the
 * view edges. The matrix and imageMatrix fields name one object, and bitmap and source are always
 * set together.
 */
package vip.invit.anna.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ImageEditorView extends View {

    public Bitmap bitmap;

    public final Matrix imageMatrix = new Matrix();
    /**
     * The same matrix, and the bitmap being edited, under the names the rotate button uses.
     */
    public final Matrix matrix = imageMatrix;
    public Bitmap source;
    public final Matrix savedMatrix = new Matrix();

    public int touchMode = 0;  // 状态标志位：0=无, 1=平移, 2=缩放
    public final float[] lastTouchPoint = new float[2];
    public final float[] midPoint = new float[2];
    /**
     * Finger distance when the pinch began; each pinch move divides the current distance by it.
     */
    public float pinchSpacing = 1f;

    public final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public ImageEditorView(Context context) {
        super(context);
        paint.setAntiAlias(true);
    }

    public ImageEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setAntiAlias(true);
    }

    public void setImageBitmap(Bitmap bitmap) {
        if (bitmap == null) return;
        this.bitmap = bitmap;
        this.source = bitmap;
        centerImage();
        invalidate();
    }

    public Matrix getCurrentMatrix() {
        return new Matrix(imageMatrix);
    }

    public void setCurrentMatrix(Matrix m) {
        imageMatrix.set(m);
        invalidate();
    }

    /** 初始缩放并居中 */
    public final void centerImage() {
        imageMatrix.reset();
        savedMatrix.reset();
        if (bitmap == null) return;

        // Fit-inside scale: for a 1080x1920 view and a 2000x1000 bitmap it is min(0.54, 1.92) =
        // 0.54, giving 1080x540, so tx = 0 and ty = (1920 - 540) / 2 = 690. Before layout the view
        // size is zero, and so is the scale; onLayout recenters once the size changes.
        float scale = Math.min(
            (float) getWidth() / bitmap.getWidth(),
            (float) getHeight() / bitmap.getHeight()
        );

        // 居中：平移到中心
        float tx = (getWidth() - bitmap.getWidth() * scale) / 2f;
        float ty = (getHeight() - bitmap.getHeight() * scale) / 2f;

        imageMatrix.postScale(scale, scale);
        imageMatrix.postTranslate(tx, ty);
    }

    /** 防止图片移出边界 */
    /**
     * Called after the matrix was changed from outside (a rotation): keeps the image in bounds.
     */
    public final void onMatrixChanged() {
        clampTranslation();
        invalidate();
    }

    public final void clampTranslation() {
        if (bitmap == null) return;

        Matrix inverse = new Matrix();
        // The inverse itself is not used: a matrix that cannot be inverted, such as one scaled to
        // zero, ends the method early.
        if (!imageMatrix.invert(inverse)) return;
        
        // All four corners are mapped so that the bounds stay correct after a rotation.
        float[] pts = new float[8];
        pts[0] = 0f;
        pts[1] = 0f;
        pts[2] = bitmap.getWidth();
        pts[3] = 0f;
        pts[4] = bitmap.getWidth();
        pts[5] = bitmap.getHeight();
        pts[6] = 0f;
        pts[7] = bitmap.getHeight();
        
        imageMatrix.mapPoints(pts);
        
        float minX = Float.POSITIVE_INFINITY;
        float minY = Float.POSITIVE_INFINITY;
        float maxX = Float.NEGATIVE_INFINITY;
        float maxY = Float.NEGATIVE_INFINITY;
        
        for (int i = 0; i < 8; i += 2) {
            minX = Math.min(minX, pts[i]);
            minY = Math.min(minY, pts[i + 1]);
            maxX = Math.max(maxX, pts[i]);
            maxY = Math.max(maxY, pts[i + 1]);
        }
        
        float viewW = getWidth();
        float viewH = getHeight();
        
        float dx = 0f;
        // The right gap is checked first: if maxX is 900 in a 1080-wide view, dx = 180. When the
        // image is narrower than the view, both gaps exist and the right edge wins.
        if (maxX < viewW) {
            // 底图右侧贴到给定区域右侧（裁剪框右侧）
            dx = viewW - maxX;
        } else if (minX > 0f) {
            // 底图左侧贴到给定区域左侧（裁剪框左侧）
            dx = -minX;
        }
        
        float dy = 0f;
        if (maxY < viewH) {
            dy = viewH - maxY;
        } else if (minY > 0f) {
            dy = -minY;
        }
        
        if (dx != 0f || dy != 0f) {
            imageMatrix.postTranslate(dx, dy);
            invalidate();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, imageMatrix, paint);
        }
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (changed && bitmap != null) {
            centerImage();
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) return false;

        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                savedMatrix.set(imageMatrix);
                lastTouchPoint[0] = event.getX();
                lastTouchPoint[1] = event.getY();
                touchMode = 1;
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                pinchSpacing = spacing(event);
                if (pinchSpacing > 10f) {
                    savedMatrix.set(imageMatrix);
                    midPoint[0] = (event.getX(0) + event.getX(1)) / 2f;
                    midPoint[1] = (event.getY(0) + event.getY(1)) / 2f;
                    touchMode = 2;
                }
                break;

            case MotionEvent.ACTION_MOVE:
                if (touchMode == 1) {
                    imageMatrix.set(savedMatrix);
                    // The offset is measured from the down point, not from the previous event, and
                    // is applied to the snapshot.
                    float dx = event.getX() - lastTouchPoint[0];
                    float dy = event.getY() - lastTouchPoint[1];
                    imageMatrix.postTranslate(dx, dy);
                } else if (touchMode == 2) {
                    float newSpacing = spacing(event);
                    if (newSpacing > 10f) {
                        imageMatrix.set(savedMatrix);
                        // Example: 200 px at the start of the pinch and 300 px now gives 1.5,
                        // scaled around the midpoint fixed when the pinch began.
                        float scale = newSpacing / pinchSpacing;
                        imageMatrix.postScale(scale, scale, midPoint[0], midPoint[1]);
                    }
                }
                invalidate();
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                // The mode goes to 0 even while one finger stays down, so that finger does not
                // drag until a new down event.
                touchMode = 0;
                clampTranslation();
                break;
        }
        // Consuming every event keeps the moves and ups of the gesture coming to this view; with
        // no bitmap, returning false lets the touch pass on.
        return true;
    }

    /**
     * Reads pointers 0 and 1, so it needs an event with at least two pointers.
     */
    public static float spacing(MotionEvent event) {
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }
}
