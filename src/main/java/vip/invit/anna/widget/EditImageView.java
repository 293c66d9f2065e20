/*
 * Shows a bitmap through one Matrix that the user pans with a finger and zooms through a
 * ScaleGestureDetector, and can capture what is shown as a bitmap. setImageBitmap or a size change
 * calls centerImage, which scales the image to cover the view and centres it. A
 * ResetBoundsRunnable built with this view is posted whenever a gesture ends. fitToBounds scales
 * the image up if it no longer covers the view, then shifts it so no empty strip shows at an edge.
 * imageMatrix and matrix are one object, so changes through either name affect drawing.
 */
package vip.invit.anna.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import unnamed.ResetBoundsRunnable;
import unnamed.ZoomScaleListener;

public class EditImageView extends View {

    public static final int DEFAULT_VALUE = 0;

    public Bitmap image;
    public final Matrix imageMatrix = new Matrix();
    /**
     * The same matrix under the name the rotate button uses.
     */
    public final Matrix matrix = imageMatrix;
    public final ScaleGestureDetector scaleDetector;
    public float lastTouchX, lastTouchY;
    public boolean dragging = false;

    public final Paint overlayPaint;
    /**
     * Scratch matrix shared by fitToBounds and the pan step in onTouchEvent.
     */
    public final Matrix tempMatrix = new Matrix();

    public EditImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ZoomScaleListener(this, 1));
        overlayPaint = new Paint();
        overlayPaint.setColor(0xAA000000);
        overlayPaint.setStyle(Paint.Style.FILL);
    }

    public final void centerImage() {
        if (null == image) {
            return;
        }
        // Resetting first makes centering absolute, so repeated calls do not compound earlier pans
        // or zooms.
        imageMatrix.reset();
        float viewWidth = getWidth();
        float viewHeight = getHeight();

        float imageWidth = image.getWidth();
        float imageHeight = image.getHeight();

        // The larger ratio makes the image cover the view and crops the other axis. A 1000x500
        // image in a 500x500 view takes max(0.5, 1.0) = 1.0 and is shifted -250 on x.
        float scale = Math.max(viewWidth / imageWidth, viewHeight / imageHeight);
        imageMatrix.postScale(scale, scale);
        imageMatrix.postTranslate((viewWidth - (imageWidth * scale)) / 2, (viewHeight - (imageHeight * scale)) / 2);
    }

    public final void fitToBounds() {
        if (null == image) {
            return;
        }
        float originalWidth = image.getWidth();
        float originalHeight = image.getHeight();

        // The four bitmap corners are mapped through the matrix to get the on-screen bounding box,
        // which stays correct when the matrix includes rotation.
        float[] values = new float[8];
        values[0] = 0;
        values[1] = 0;
        values[2] = originalWidth;
        values[3] = 0;
        values[4] = originalWidth;
        values[5] = originalHeight;
        values[6] = 0;
        values[7] = originalHeight;

        imageMatrix.mapPoints(values);

        float minX = Math.min(Math.min(values[0], values[2]), Math.min(values[4], values[6]));
        float minY = Math.min(Math.min(values[1], values[3]), Math.min(values[5], values[7]));
        float maxX = Math.max(Math.max(values[0], values[2]), Math.max(values[4], values[6]));
        float maxY = Math.max(Math.max(values[1], values[3]), Math.max(values[5], values[7]));

        float viewWidth = getWidth();
        float viewHeight = getHeight();

        float scaleX = viewWidth / (maxX - minX);
        float scaleY = viewHeight / (maxY - minY);
        // The per-axis factor needed to fill the view; the larger one covers both axes. It is
        // applied only above 1, so this method never shrinks the image.
        float minScale = Math.max(scaleX, scaleY);

        if (minScale > 1) {
            // Scaling about the view centre keeps the middle of the picture in place.
            imageMatrix.postScale(minScale, minScale, getWidth() / 2f, getHeight() / 2f);

            // Only the extra scale is applied to the corners already mapped, so the new bounds
            // match the updated imageMatrix without mapping from the bitmap again.
            tempMatrix.setScale(minScale, minScale, getWidth() / 2f, getHeight() / 2f);
            tempMatrix.mapPoints(values);
            minX = Math.min(Math.min(values[0], values[2]), Math.min(values[4], values[6]));
            minY = Math.min(Math.min(values[1], values[3]), Math.min(values[5], values[7]));
            maxX = Math.max(Math.max(values[0], values[2]), Math.max(values[4], values[6]));
            maxY = Math.max(Math.max(values[1], values[3]), Math.max(values[5], values[7]));
        }

        // A short right edge moves the image right: maxX 900 in a 1000 px view gives dx 100.
        // Otherwise a left edge inside the view, say minX 30, gives dx -30. The vertical case
        // works the same way.
        float dx = 0, dy = 0;
        if (maxX < viewWidth) dx = viewWidth - maxX;
        else if (minX > 0) dx = -minX;
        if (maxY < viewHeight) dy = viewHeight - maxY;
        else if (minY > 0) dy = -minY;

        imageMatrix.postTranslate(dx, dy);
        invalidate();
    }

    public Bitmap getCroppedBitmap() {
        // The whole view is drawn through draw(), overlay included. createBitmap throws
        // IllegalArgumentException if the view has not been laid out and its size is 0.
        Bitmap result = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        draw(canvas);
        return result;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A recycled bitmap is skipped, since drawing one throws.
        if (null != image && !image.isRecycled()) {
            canvas.drawBitmap(image, imageMatrix, null);
        }

        Path overlayPath = new Path();
        overlayPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        overlayPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CCW);
        canvas.save();
        canvas.clipRect(0, 0, getWidth(), getHeight());
        canvas.drawPath(overlayPath, overlayPaint);
        canvas.restore();
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Recentres on every size change, including the first layout after a bitmap was set while
        // the size was still 0.
        super.onSizeChanged(w, h, oldw, oldh);
        if (null != image) {
            centerImage();
            invalidate();
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event first, so isInProgress is current when ACTION_MOVE is
        // handled.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                lastTouchY = event.getY();
                dragging = true;
                break;
            case MotionEvent.ACTION_MOVE:
                // Panning pauses while a scale gesture is in progress. The delta is
                // post-translated, so the image moves in screen pixels at any zoom.
                if (!scaleDetector.isInProgress() && dragging) {
                    float dx = event.getX() - lastTouchX;
                    float dy = event.getY() - lastTouchY;
                    tempMatrix.set(imageMatrix);
                    tempMatrix.postTranslate(dx, dy);
                    imageMatrix.set(tempMatrix);
                    lastTouchX = event.getX();
                    lastTouchY = event.getY();
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // When a finger lifts, the anchor switches to the other of the first two pointers,
                // so the next move does not jump by the distance between fingers.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                lastTouchX = event.getX(remaining);
                lastTouchY = event.getY(remaining);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // Posting defers the runnable until after this event has been handled.
                post(new ResetBoundsRunnable(this, 0));
                break;
        }
        // Returning true for every action keeps the rest of the gesture coming to this view.
        return true;
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.image = bitmap;
        // Before layout the size is 0, so centering is left to onSizeChanged.
        if (getWidth() > 0 && getHeight() > 0) {
            centerImage();
            invalidate();
        }
    }
}
