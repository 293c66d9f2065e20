/*
 * Lets the user position an image for cropping inside a clip frame inset by horizontalPadding and
 * verticalPadding, or centred at borderHeight tall when that is set. The image is placed through
 * matrix alone. On the first global layout after a size or image change, onGlobalLayout centres
 * the image and scales it to cover the frame, keeping that scale as baseScale. Pinches then scale
 * between baseScale and 4, and drags pan by the pointers' centroid, each followed by
 * constrainTranslation so no gap opens inside the frame. onDraw can paint over everything outside
 * a centred circle, and setImgData reports the frame and the image's current rectangle to a
 * ScaleImgData.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatImageView;

import vip.invit.anna.bean.ScaleImgData;

public final class ClipZoomImageView extends AppCompatImageView implements ScaleGestureDetector.OnScaleGestureListener, View.OnTouchListener, ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Marks that no fixed frame height is set; any other borderHeight makes verticalPadding be
     * recomputed as (height - borderHeight) / 2.
     */
    public static final int NO_BORDER = 0;
    public int borderHeight;
    public int circleRadius;
    public boolean isLocked;
    /**
     * Pointer count seen on the previous touch event. A change re-anchors lastX and lastY, so
     * adding or lifting a finger does not make the image jump.
     */
    public int lastPointerCount;
    /**
     * lastX and lastY hold the centroid of all pointers at the previous event, the reference for
     * the next pan step.
     */
    public float lastX;
    public float lastY;
    public Matrix matrix = new Matrix();
    /**
     * Platform touch slop divided by screen density; for example, a scaled slop of 24 at density
     * 3.0 gives 8.
     */
    public final int touchSlop;
    public boolean isDragging = false;
    /**
     * Scratch array reused by getScale so that reading the matrix does not allocate.
     */
    public final float[] matrixValues = new float[9];
    public ScaleGestureDetector scaleDetector = null;
    /**
     * Set on a size or image change; the next onGlobalLayout then rebuilds matrix from scratch,
     * and afterwards it stays false.
     */
    public boolean needsInit = true;
    /**
     * Scale chosen at initial layout; onScale never zooms below it.
     */
    public float baseScale = 1.0f;
    public final Paint paint;
    /**
     * Left and right inset of the clip frame; it also shrinks the circle radius in onDraw.
     */
    public int horizontalPadding;
    public int verticalPadding;
    public final GestureDetector gestureDetector;
    public boolean showCircle;

    public ClipZoomImageView(Context context, int mode) {
        super(context, null);
        DpUtil.dpToPx(20.0f);
        // MATRIX scale type is required for the setImageMatrix calls in this class to take effect.
        this.setScaleType(ScaleType.MATRIX);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        this.touchSlop = (int) (configuration.getScaledTouchSlop() / context.getResources().getDisplayMetrics().density);
        // This detector sees each touch first in onTouch; when it consumes an event, neither
        // scaling nor panning runs.
        this.gestureDetector = new GestureDetector(context, new ZoomGestureListener(this, 0));
        this.scaleDetector = new ScaleGestureDetector(context, this);
        this.setOnTouchListener(this);
        this.paint = new Paint();
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setDither(true);
        this.paint.setAntiAlias(true);
        // -1 is opaque white as an ARGB int, the colour painted outside the circle.
        this.paint.setColor(-1);
    }

    // keeps the image covering the clip frame after a move or scale
    public final void constrainTranslation() {
        RectF rectF = this.getMatrixRectF();
        float deltaX = 0.0f;
        float deltaY = 0.0f;
        int height = this.getHeight();
        int width = this.getWidth();
        // Recomputed on each call so a frame with a fixed borderHeight stays vertically centred if
        // the view height changed.
        if (this.borderHeight != NO_BORDER) {
            this.verticalPadding = (this.getHeight() - this.borderHeight) / 2;
        }

        // An axis is corrected only when the image is at least as large as the frame on it, with
        // 0.01 tolerance for float rounding. For example, width 1000 and padding 50 give a 900
        // frame; an image whose left edge is at 80 is shifted by -30 back to 50.
        if ((double) rectF.width() + 0.01 >= (double) (width - 2 * this.horizontalPadding)) {
            if (rectF.left > (float) this.horizontalPadding) {
                deltaX = (float) (-rectF.left) + (float) this.horizontalPadding;
            }

            if (rectF.right < (float) (width - this.horizontalPadding)) {
                deltaX = (float) (width - this.horizontalPadding) - rectF.right;
            }
        }

        // Same rule vertically, using verticalPadding for the top and bottom frame edges.
        if ((double) rectF.height() + 0.01 >= (double) (height - 2 * this.verticalPadding)) {
            if (rectF.top > (float) this.verticalPadding) {
                deltaY = (float) (-rectF.top) + (float) this.verticalPadding;
            }

            if (rectF.bottom < (float) (height - this.verticalPadding)) {
                deltaY = (float) (height - this.verticalPadding) - rectF.bottom;
            }
        }

        this.matrix.postTranslate(deltaX, deltaY);
    }

    public int getCircleRadius() {
        return this.circleRadius;
    }

    /**
     * Reads MSCALE_X only. This class only applies postScale with equal factors plus translations,
     * so the value stands for both axes.
     */
    public final float getScale() {
        this.matrix.getValues(this.matrixValues);
        return this.matrixValues[Matrix.MSCALE_X];
    }

    /**
     * Maps the drawable's intrinsic bounds through matrix to get the image's on-screen rectangle.
     * With no drawable it returns an empty rectangle at the origin.
     */
    private RectF getMatrixRectF() {
        Matrix matrix = this.matrix;
        RectF rectF = new RectF();
        Drawable d = this.getDrawable();
        if (d != null) {
            rectF.set(0.0f, 0.0f, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            matrix.mapRect(rectF);
        }

        return rectF;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with the removal in onDetachedFromWindow, so layout callbacks stop once the view
        // leaves the window.
        this.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.showCircle) {
            float span = (float) this.getWidth();
            float edge = (float) this.getHeight();
            // Draws into an offscreen layer so that SRC_OUT erases only this overlay and not the
            // image super.onDraw already drew.
            int count = canvas.saveLayer(0.0F, 0.0F, span, edge, this.paint, 31);
            canvas.drawRect(0.0F, 0.0F, (float) this.getWidth(), (float) this.getHeight(), this.paint);
            // With SRC_OUT, drawing the circle clears the white fill where it lands, leaving a
            // transparent hole of radius width/2 - horizontalPadding through which the image
            // shows.
            this.paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
            canvas.drawCircle((float) (this.getWidth() / 2), (float) (this.getHeight() / 2), (float) (this.getWidth() / 2 - this.horizontalPadding), this.paint);
            // Resets the transfer mode so the fill rectangle on the next draw paints normally.
            this.paint.setXfermode(null);
            canvas.restoreToCount(count);
        }

    }

    @Override
    public final void onGlobalLayout() {
        Log.i("", this.needsInit + "   " + this.baseScale + "    initScale");
        // Runs on every layout pass but does work only while needsInit is set and a drawable
        // exists.
        if (this.needsInit) {
            this.matrix = new Matrix();
            Drawable d = this.getDrawable();
            if (d != null) {
                // The default frame is square, its height equal to the frame width. For example, a
                // 1080x1920 view with horizontalPadding 40 gives a 1000 side and verticalPadding
                // 460.
                if (this.verticalPadding == 0) {
                    this.verticalPadding = (this.getHeight() - (this.getWidth() - 2 * this.horizontalPadding)) / 2;
                }

                if (this.borderHeight != NO_BORDER) {
                    this.verticalPadding = (this.getHeight() - this.borderHeight) / 2;
                }

                int width = this.getWidth();
                int height = this.getHeight();
                int dw = d.getIntrinsicWidth();
                int dh = d.getIntrinsicHeight();
                float scale = 1.0F;
                float x_scale;
                float y_scale;
                // The four cases are tested in order and a later match overwrites scale; when a
                // side exactly equals the frame, several cases match.
                if (dw >= this.getWidth() - 2 * this.horizontalPadding && dh >= this.getHeight() - 2 * this.verticalPadding) {
                    x_scale = (this.getWidth() * 1.0F - (float) (2 * this.horizontalPadding)) / (float) dw;
                    y_scale = (this.getHeight() * 1.0F - (float) (2 * this.verticalPadding)) / (float) dh;
                    Log.i("", x_scale + "   " + y_scale);
                    // Taking the larger ratio makes the image cover both axes. For example, a
                    // 2000x3000 image in a 1000x1000 frame gives ratios 0.5 and 0.333; 0.5 yields
                    // 1000x1500.
                    scale = Math.max(x_scale, y_scale);
                    this.baseScale = scale;
                }

                if (dw <= this.getWidth() - 2 * this.horizontalPadding && dh >= this.getHeight() - 2 * this.verticalPadding) {
                    x_scale = (this.getWidth() * 1.0F - (float) (2 * this.horizontalPadding)) / (float) dw;
                    scale = x_scale;
                    this.baseScale = x_scale;
                    Log.i("", x_scale + "  11 ");
                }

                // A short, wide image is fitted to the frame height, with x_scale reused for the
                // height ratio. For example, 2000x500 in a 1000x1000 frame gets 2, becoming
                // 4000x1000.
                if (dh <= this.getHeight() - 2 * this.verticalPadding && dw >= this.getWidth() - 2 * this.horizontalPadding) {
                    x_scale = (this.getHeight() * 1.0F - (float) (2 * this.verticalPadding)) / (float) dh;
                    scale = x_scale;
                    this.baseScale = x_scale;
                    Log.i("", scale + "  22 ");
                }

                if (dw <= this.getWidth() - 2 * this.horizontalPadding && dh <= this.getHeight() - 2 * this.verticalPadding) {
                    x_scale = (this.getWidth() * 1.0F - (float) (2 * this.horizontalPadding)) / (float) dw;
                    y_scale = (this.getHeight() * 1.0F - (float) (2 * this.verticalPadding)) / (float) dh;
                    Log.i("", x_scale + "   " + y_scale);
                    scale = Math.max(x_scale, y_scale);
                    this.baseScale = scale;
                }

                Log.i("", this.baseScale + "");
                // The drawable is centred first, using integer division. Scaling about the view
                // centre afterwards keeps it centred.
                this.matrix.postTranslate((float) ((width - dw) / 2), (float) ((height - dh) / 2));
                this.matrix.postScale(scale, scale, (float) (this.getWidth() / 2), (float) (this.getHeight() / 2));
                this.setImageMatrix(this.matrix);
                // Clearing the flag stops later layout passes from discarding the user's zoom and
                // pan.
                this.needsInit = false;
            }
        }

    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        float scale = this.getScale();
        float scaleFactor = detector.getScaleFactor();
        if (this.getDrawable() == null) {
            return true;
        } else {
            // Acts only when zooming in below the 4x cap or out above baseScale. The factor is
            // then clamped so the result stays in [baseScale, 4]; for example, scale 3.5 with
            // factor 1.5 becomes factor 4/3.5 ≈ 1.143.
            if (scale < 4.0F && scaleFactor > 1.0F || scale > this.baseScale && scaleFactor < 1.0F) {
                if (scaleFactor * scale < this.baseScale) {
                    scaleFactor = this.baseScale / scale;
                }

                if (scaleFactor * scale > 4.0F) {
                    scaleFactor = 4.0F / scale;
                }

                this.matrix.postScale(scaleFactor, scaleFactor, detector.getFocusX(), detector.getFocusY());
                // Scaling about the finger focus can open a gap at a frame edge, so the image is
                // re-clamped before the matrix is applied.
                this.constrainTranslation();
                this.setImageMatrix(this.matrix);
            }

            // Returning true tells the detector the factor was consumed, so the next factor is
            // measured from this event.
            return true;
        }
    }

    @Override
    public final boolean onScaleBegin(ScaleGestureDetector detector) {
        // Returning true lets the detector go on to deliver onScale calls.
        return true;
    }

    @Override
    public final void onScaleEnd(ScaleGestureDetector detector) {
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The padding and the initial scale depend on the view size, so the next layout
        // re-initialises the image.
        this.needsInit = true;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (this.gestureDetector.onTouchEvent(event)) {
            return true;
        } else {
            this.scaleDetector.onTouchEvent(event);
            int pointerCount = event.getPointerCount();
            float x = 0.0F;
            float y = 0.0F;

            // Averages all pointer positions so a pinch also pans by its midpoint; for example,
            // fingers at (100,200) and (300,400) give (200,300).
            for(int i = 0; i < pointerCount; ++i) {
                x += event.getX(i);
                y += event.getY(i);
            }

            x /= (float)pointerCount;
            y /= (float)pointerCount;
            if (pointerCount != this.lastPointerCount) {
                this.isDragging = false;
                this.lastX = x;
                this.lastY = y;
            }

            this.lastPointerCount = pointerCount;
            // Raw action codes: 2 is ACTION_MOVE, 1 ACTION_UP and 3 ACTION_CANCEL; every other
            // action only returns true.
            switch(event.getAction()) {
                case 2:
                    float dx = x - this.lastX;
                    float dy = y - this.lastY;
                    if (!this.isDragging) {
                        // Panning starts only after the centroid has moved touchSlop from the
                        // reference point; after that, every move pans.
                        this.isDragging = Math.sqrt((double)(dx * dx + dy * dy)) >= (double)this.touchSlop;
                    }

                    if (this.isDragging && this.getDrawable() != null) {
                        RectF rectF = this.getMatrixRectF();
                        // Movement on an axis where the image is no larger than the frame is
                        // dropped, so a fitted axis stays put.
                        if (rectF.width() <= (float)(this.getWidth() - 2 * this.horizontalPadding)) {
                            dx = 0.0F;
                        }

                        if (this.borderHeight != NO_BORDER) {
                            this.verticalPadding = (this.getHeight() - this.borderHeight) / 2;
                        }

                        if (rectF.height() <= (float)(this.getHeight() - 2 * this.verticalPadding)) {
                            dy = 0.0F;
                        }

                        this.matrix.postTranslate(dx, dy);
                        this.constrainTranslation();
                        this.setImageMatrix(this.matrix);
                    }

                    this.lastX = x;
                    this.lastY = y;
                    return true;
                case 1:
                case 3:
                    // Falls through to default. A count of 0 makes the next gesture's first event
                    // differ, which re-anchors lastX and lastY.
                    this.lastPointerCount = 0;
                default:
                    return true;
            }
        }
    }

    public void setBorderHeight(int borderHeight) {
        this.borderHeight = borderHeight;
        this.constrainTranslation();
    }

    public void setCircleRadius(int circleRadius) {
        this.circleRadius = circleRadius;
    }

    public void setHorizontalPadding(int horizontalPadding) {
        this.horizontalPadding = horizontalPadding;
    }

    /**
     * Each image setter marks needsInit before handing the image to super, so the next
     * onGlobalLayout fits the new image.
     */
    @Override
    public void setImageBitmap(Bitmap bm) {
        this.setScaleType(ScaleType.MATRIX);
        this.needsInit = true;
        super.setImageBitmap(bm);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        this.setScaleType(ScaleType.MATRIX);
        this.needsInit = true;
        super.setImageDrawable(drawable);
    }

    @Override
    public void setImageResource(int resId) {
        this.setScaleType(ScaleType.MATRIX);
        this.needsInit = true;
        super.setImageResource(resId);
    }

    /**
     * Frame width and height are the view size minus twice the padding; the image rectangle values
     * are truncated to ints.
     */
    public void setImgData(ScaleImgData data) {
        if (this.borderHeight != NO_BORDER) {
            this.verticalPadding = (this.getHeight() - this.borderHeight) / 2;
        }

        RectF rectF = this.getMatrixRectF();
        data.setBorderTop(this.verticalPadding);
        data.setBorderLeft(this.horizontalPadding);
        data.setBorderWidth(this.getWidth() - 2 * this.horizontalPadding);
        data.setBorderHeight(this.getHeight() - 2 * this.verticalPadding);
        data.setCurrentWidth((int)rectF.width());
        data.setCurrentHeight((int)rectF.height());
        data.setLeft((int)rectF.left);
        data.setTop((int)rectF.top);
    }

    public void setShowCircle(boolean showCircle) {
        this.showCircle = showCircle;
    }

    public void setVerticalPadding(int verticalPadding) {
        this.verticalPadding = verticalPadding;
        this.constrainTranslation();
    }
}
