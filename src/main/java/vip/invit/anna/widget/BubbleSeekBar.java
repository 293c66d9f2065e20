/*
 * Touch and code both move one float progress inside min..max, and onDraw reads it to place the
 * thumb, the filled track and the bubble. The constructor reads the range from the layout
 * attributes and makes max larger than min before anything else runs. onTouchEvent starts and ends
 * a drag and passes each x to trackTo, which turns it into a value. The dragging flag is shared
 * between touch handling and drawing, so the bubble shows only during a gesture. Listeners receive
 * getProgress, which is progress rounded to an int.
 */
package vip.invit.anna.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Horizontal seek bar whose value shows in a bubble over the thumb while it is dragged. The range
 * comes from android:min and android:max (0 to 100 when absent). The listener hears every change,
 * with fromUser true only for changes made by touch.
 */
public class BubbleSeekBar extends View {

    /**
     * Told of each progress change; fromUser is false when the change came from setProgress.
     */
    public interface OnProgressChangedListener {
        /**
         * progress is the rounded whole value, never the raw float.
         */
        void onProgressChanged(int progress, boolean fromUser);
    }

    public float min;
    public float max;
    /**
     * This is a float, so a drag can stop between whole numbers. With min 0 and max 10, a fraction
     * of 0.34 gives 3.4, which reports as 3.
     */
    public float progress;
    /**
     * This is set on ACTION_DOWN and cleared on ACTION_UP or ACTION_CANCEL. onDraw draws the
     * bubble only while it is true.
     */
    public boolean dragging;
    public OnProgressChangedListener listener;

    public final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF rect = new RectF();
    /**
     * The density is read once. Each size in dp below is multiplied by it to get pixels.
     */
    public final float density;

    public BubbleSeekBar(Context context) {
        this(context, null);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        // obtainStyledAttributes needs the ids in ascending order: min (16844089) > max (16843062).
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.max, android.R.attr.min});
        // The array is in the order max, min, so index 0 is max with a default of 100 and index 1
        // is min with a default of 0.
        max = a.getInt(0, 100);
        min = a.getInt(1, 0);
        a.recycle();
        // max - min must stay positive, because onDraw divides by it. With min 50 and max 20, max
        // becomes 150.
        if (max <= min) {
            max = min + 100;
        }
        // Until setProgress or a touch changes it, the thumb sits at the start of the track.
        progress = min;
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        thumbPaint.setColor(Color.parseColor("#FF5A5F"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * density);
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Sets the value, kept inside min..max, and tells the listener with fromUser false.
     */
    public void setProgress(float value) {
        // The value is clamped. With min 0 and max 100, a value of 130 becomes 100 and -5 becomes
        // 0. The listener is called even when the clamped value equals the old one.
        progress = Math.max(min, Math.min(max, value));
        invalidate();
        if (listener != null) {
            listener.onProgressChanged(getProgress(), false);
        }
    }

    public int getProgress() {
        // Math.round rounds halves up, so 2.5 reports as 3 and 2.49 as 2.
        return Math.round(progress);
    }

    public float getMin() {
        return min;
    }

    public float getMax() {
        return max;
    }

    /**
     * The track is inset 12dp past the padding on each side, so the 9dp thumb circle fits at
     * either end.
     */
    private float trackLeft() {
        return getPaddingLeft() + 12 * density;
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - 12 * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is 56dp plus vertical padding unless the parent's spec fixes it. The width
        // follows the spec.
        int h = resolveSize((int) (56 * density) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), h);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled bar does not consume the event, so touches pass through to the views beneath.
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = true;
                // This keeps a scrolling parent from taking over the gesture once the drag has
                // begun.
                getParent().requestDisallowInterceptTouchEvent(true);
                trackTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                trackTo(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The release point is applied before dragging is cleared. invalidate then redraws
                // without the bubble.
                trackTo(event.getX());
                dragging = false;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Maps a touch x onto the range, for example the middle of the track to (min + max) / 2.
     */
    private void trackTo(float x) {
        float left = trackLeft();
        float right = trackRight();
        // A track of zero or negative width, before layout or with wide padding, maps every touch
        // to min.
        float fraction = right > left ? (x - left) / (right - left) : 0f;
        // Touches past either end pin the value to min or max.
        fraction = Math.max(0f, Math.min(1f, fraction));
        // Old and new rounded values are compared, so the listener hears only changes to the shown
        // integer. A move from 3.2 to 3.4 makes no callback.
        int before = getProgress();
        // With left 12, right 212 and x 112, the fraction is 0.5. With min 0 and max 100, progress
        // becomes 50.
        progress = min + (max - min) * fraction;
        invalidate();
        if (listener != null && getProgress() != before) {
            listener.onProgressChanged(getProgress(), true);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = trackLeft();
        float right = trackRight();
        // The track's centre line sits 14dp above the bottom padding. This leaves the space above
        // for the bubble.
        float cy = getHeight() - getPaddingBottom() - 14 * density;
        // This is the inverse of trackTo. Progress 50 in 0..100 lands halfway between left and
        // right.
        float x = left + (right - left) * ((progress - min) / (max - min));
        trackPaint.setStrokeWidth(4 * density);
        trackPaint.setColor(Color.parseColor("#DDDDDD"));
        canvas.drawLine(left, cy, right, cy, trackPaint);
        // The part of the track left of the thumb uses the thumb's colour to show the filled
        // range.
        trackPaint.setColor(thumbPaint.getColor());
        canvas.drawLine(left, cy, x, cy, trackPaint);
        canvas.drawCircle(x, cy, 9 * density, thumbPaint);
        if (dragging) {
            // the bubble with the value floats above the thumb
            float w = 34 * density;
            float h = 22 * density;
            // The bubble's bottom edge is 14dp above the track centre, which clears the 9dp thumb.
            float bottom = cy - 14 * density;
            rect.set(x - w / 2, bottom - h, x + w / 2, bottom);
            canvas.drawRoundRect(rect, h / 2, h / 2, thumbPaint);
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // Subtracting (ascent + descent) / 2 from the rect's centre puts the text baseline
            // where the glyphs sit vertically centred in the bubble.
            canvas.drawText(String.valueOf(getProgress()), x, rect.centerY() - (fm.ascent + fm.descent) / 2, textPaint);
        }
    }
}
