// Stand-in for the meitu crop library's CropImageView (com.meitu.cropimagelibrary.view), which no
// registry here serves. An ImageView that shows its bitmap behind a crop frame of aspect I:J; the
// user can drag (C) and pinch it, and d() returns the part of a bitmap under the frame. Its field
// and method names are the ones the app's code uses.
package com.meitu.cropimagelibrary.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import unnamed.ScaleGestureListener;

/** Shows a bitmap under a crop frame and cuts out the framed part. */
public class CropImageView extends ImageView {
    /** Crop frame aspect: width part I, height part J (0 or less: the frame fills the view). */
    public int I;
    public int J;
    /** Largest and smallest scale of the shown bitmap. */
    public float g = 4f;
    public float h = 1f;
    /** The user's moves (drag, pinch, angle) on top of the fitting matrix. */
    public Matrix o = new Matrix();
    /** Animator of the frame's fade-in; H is the one running. */
    public ValueAnimator F = ValueAnimator.ofFloat(0f, 1f);
    public ValueAnimator H;
    /** Drag handling. */
    public final GestureDetector C;

    private final ScaleGestureDetector pinch;
    private final Matrix base = new Matrix();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadePaint = new Paint();
    private float angle;
    private boolean rotateEnable = true;
    private boolean nineCrop = true;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(3f);
        shadePaint.setColor(0x99000000);
        C = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                o.postTranslate(-dx, -dy);
                setImageMatrix(getConcatMatrix());
                return true;
            }
        });
        // The library's own pinch listener is merged into the app (unnamed.ScaleGestureListener).
        pinch = new ScaleGestureDetector(context, new ScaleGestureListener(this));
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        o.reset();
        angle = 0f;
        fit();
    }

    /** The bitmap shown, or null. */
    public Bitmap getImageBitmap() {
        Drawable d = getDrawable();
        return d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap() : null;
    }

    public void setRotateEnable(boolean enable) {
        rotateEnable = enable;
    }

    /** Whether the frame shows its nine-cell grid. */
    public void setNineCrop(boolean nineCrop) {
        this.nineCrop = nineCrop;
        invalidate();
    }

    /** Turns the bitmap to this angle in degrees, around the frame's centre. */
    public void setAngel(float degrees) {
        if (!rotateEnable && degrees != 0f) {
            return;
        }
        RectF frame = getCropRect();
        o.postRotate(degrees - angle, frame.centerX(), frame.centerY());
        angle = degrees;
        setImageMatrix(getConcatMatrix());
    }

    public float getCurrentAngle() {
        return angle;
    }

    /** The scale the bitmap is shown at. */
    public float getCurrentScale() {
        float[] v = new float[9];
        getConcatMatrix().getValues(v);
        return (float) Math.hypot(v[Matrix.MSCALE_X], v[Matrix.MSKEW_Y]);
    }

    /** The fitting matrix followed by the user's moves. */
    public Matrix getConcatMatrix() {
        Matrix m = new Matrix(base);
        m.postConcat(o);
        return m;
    }

    /** Takes these user moves and shows the bitmap with them. */
    public void f(Matrix moves) {
        if (moves != o) {
            o.set(moves);
        }
        setImageMatrix(getConcatMatrix());
    }

    /**
     * The part of src under the crop frame. src is the shown bitmap, turned by the current angle
     * (the app turns it before calling); the frame is mapped back through the fitting matrix and
     * the drag and pinch moves, then scaled to src's size.
     */
    public Bitmap d(Bitmap src) {
        Bitmap shown = getImageBitmap();
        RectF area = new RectF(getCropRect());
        Matrix inverse = new Matrix();
        Matrix unrotated = new Matrix(getConcatMatrix());
        RectF frame = getCropRect();
        unrotated.postRotate(-angle, frame.centerX(), frame.centerY());
        if (!unrotated.invert(inverse)) {
            return src;
        }
        inverse.mapRect(area);
        float sx = shown == null ? 1f : src.getWidth() / (float) shown.getWidth();
        float sy = shown == null ? 1f : src.getHeight() / (float) shown.getHeight();
        int left = clamp(Math.round(area.left * sx), src.getWidth() - 1);
        int top = clamp(Math.round(area.top * sy), src.getHeight() - 1);
        int right = clamp(Math.round(area.right * sx), src.getWidth());
        int bottom = clamp(Math.round(area.bottom * sy), src.getHeight());
        return Bitmap.createBitmap(src, left, top, Math.max(1, right - left), Math.max(1, bottom - top));
    }

    private static int clamp(int v, int max) {
        return Math.max(0, Math.min(v, max));
    }

    /** The crop frame in view coordinates: centred, aspect I:J, within a 5% margin. */
    public RectF getCropRect() {
        float w = getWidth();
        float hgt = getHeight();
        float pad = Math.min(w, hgt) * 0.05f;
        float fw = w - 2 * pad;
        float fh = hgt - 2 * pad;
        if (I > 0 && J > 0 && fw > 0 && fh > 0) {
            if (fw * J / I <= fh) {
                fh = fw * J / I;
            } else {
                fw = fh * I / J;
            }
        }
        return new RectF((w - fw) / 2, (hgt - fh) / 2, (w + fw) / 2, (hgt + fh) / 2);
    }

    /** Scales the bitmap to cover the crop frame, centred on it. */
    private void fit() {
        Bitmap bm = getImageBitmap();
        base.reset();
        if (bm == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        RectF frame = getCropRect();
        float scale = Math.max(frame.width() / bm.getWidth(), frame.height() / bm.getHeight());
        base.postScale(scale, scale);
        base.postTranslate(frame.centerX() - bm.getWidth() * scale / 2, frame.centerY() - bm.getHeight() * scale / 2);
        h = scale;
        g = scale * 4f;
        setImageMatrix(getConcatMatrix());
    }

    @Override
    protected void onSizeChanged(int w, int hgt, int oldw, int oldh) {
        super.onSizeChanged(w, hgt, oldw, oldh);
        fit();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        pinch.onTouchEvent(event);
        if (!pinch.isInProgress()) {
            C.onTouchEvent(event);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF frame = getCropRect();
        canvas.drawRect(0, 0, getWidth(), frame.top, shadePaint);
        canvas.drawRect(0, frame.bottom, getWidth(), getHeight(), shadePaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, shadePaint);
        canvas.drawRect(frame.right, frame.top, getWidth(), frame.bottom, shadePaint);
        canvas.drawRect(frame, framePaint);
        if (nineCrop) {
            for (int i = 1; i < 3; i++) {
                float x = frame.left + frame.width() * i / 3;
                float y = frame.top + frame.height() * i / 3;
                canvas.drawLine(x, frame.top, x, frame.bottom, framePaint);
                canvas.drawLine(frame.left, y, frame.right, y, framePaint);
            }
        }
    }
}
