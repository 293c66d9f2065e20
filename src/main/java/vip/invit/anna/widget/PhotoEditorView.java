package vip.invit.anna.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import unnamed.ZoomScaleListener;
import unnamed.GestureListener;

/**
 * ImageView whose image matrix is fitted on layout, changed by the detectors' listeners, and
 * enlarged and shifted on release until its bounds cover the view.
 */
public class PhotoEditorView extends ImageView {

    public final Matrix drawMatrix = new Matrix();
    /**
     * The same matrix under the name the rotate and crop buttons use.
     */
    public final Matrix matrix = drawMatrix;
    public final float maxScale = 4.0f;
    public float currentScale = 1.0f;
    public float fitScale = 1.0f;
    public ScaleGestureDetector scaleDetector;
    public GestureDetector gestureDetector;

    public PhotoEditorView(Context context) {
        super(context);
        initDetectors(context);
    }

    public PhotoEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDetectors(context);
    }

    public final void initDetectors(Context context) {
        // ImageView applies the image matrix only with the MATRIX scale type.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ZoomScaleListener(this, 2));
        gestureDetector = new GestureDetector(context, new GestureListener(this, 2));
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed && getDrawable() != null) {
            float drawableW = getDrawable().getIntrinsicWidth();
            float drawableH = getDrawable().getIntrinsicHeight();
            float viewW = getWidth() - getPaddingLeft() - getPaddingRight();
            float viewH = getHeight() - getPaddingTop() - getPaddingBottom();
            // Fit inside the padded area: a 4000x3000 drawable in 1000x1000 gives 0.25, centered
            // with offsets 0 and 125.
            float scale = Math.min(viewW / drawableW, viewH / drawableH);

            drawMatrix.reset();
            drawMatrix.postScale(scale, scale);
            drawMatrix.postTranslate(
                (viewW - drawableW * scale) / 2f,
                (viewH - drawableH * scale) / 2f
            );

            // currentScale is the absolute scale that ensureCoverage compares against.
            currentScale = fitScale = scale;
            setImageMatrix(drawMatrix);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // Compared without masking, so only ACTION_UP runs the coverage check, not a pointer up.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            ensureCoverage();
        }
        // Always consuming keeps both detectors receiving the whole gesture.
        return true;
    }

    // =====================  关键：保证填充裁剪框  =====================
    /**
     * Called after the photo's matrix was changed from outside (a rotation): keeps the crop area
     * covered.
     */
    public final void onImageMatrixChanged() {
        ensureCoverage();
    }

    public final void ensureCoverage() {
        if (getDrawable() == null) return;

        // 1. 把四角照片坐标映射到屏幕
        RectF bmpF = new RectF(0, 0,
                getDrawable().getIntrinsicWidth(),
                getDrawable().getIntrinsicHeight());
        drawMatrix.mapRect(bmpF);

        // 2. 裁剪框就是当前 View 可见区域
        RectF roi = new RectF(0, 0, getWidth(), getHeight());

        // The view is covered when the photo's mapped bounds contain it; otherwise the photo is
        // enlarged and shifted. When it already covers the view, nothing changes.
        if (bmpF.contains(roi)) return;

        /* 执行缩放 */
        float targetScale = currentScale;
        // Relative enlargement that makes the photo's bounds at least as large as the view.
        float k = Math.max(roi.width() / bmpF.width(), roi.height() / bmpF.height());
        if (k > 1f) targetScale = currentScale * k;

        if (targetScale > currentScale) {
            float scale = targetScale / currentScale;
            drawMatrix.postScale(scale, scale, roi.centerX(), roi.centerY());
            currentScale = targetScale;
            setImageMatrix(drawMatrix);
            // Repeats until the target no longer exceeds currentScale. Each pass scales about the
            // view center.
            ensureCoverage();   // 递归收敛
        } else {
            // Large enough: shift it so its bounds reach every edge of the view.
            float tx = bmpF.left > roi.left ? roi.left - bmpF.left
                    : (bmpF.right < roi.right ? roi.right - bmpF.right : 0f);
            float ty = bmpF.top > roi.top ? roi.top - bmpF.top
                    : (bmpF.bottom < roi.bottom ? roi.bottom - bmpF.bottom : 0f);
            drawMatrix.postTranslate(tx, ty);
            setImageMatrix(drawMatrix);
        }
    }


}
