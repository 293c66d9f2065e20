/*
 * Keeps a selection selectedMin..selectedMax inside 0..absoluteMax and maps it linearly onto a
 * track inset by one thumb width on each side. The min thumb is drawn left of its position and the
 * max thumb right of it. A press takes the nearer thumb if it is within two thumb widths, moves
 * drag that thumb while keeping the gap at least minCutTime, and up or cancel ends the drag. The
 * listener gets both bounds, the action code and the thumb.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Two-thumb bar over a video trim strip that selects a time range between 0 and the maximum
 * given to the constructor (milliseconds). The selection never gets shorter than the minimum cut
 * time. The outside of the selection is shaded; the listener hears presses, moves (only when
 * notifyWhileDragging is set) and releases.
 */
public class RangeSeekBar extends View {
    public static final int ACTION_DOWN = 0;
    public static final int ACTION_UP = 1;
    public static final int ACTION_MOVE = 2;
    public static final int THUMB_MIN = 1;
    public static final int THUMB_MAX = 2;

    private final long absoluteMax;
    private long selectedMin;
    private long selectedMax;
    private long minCutTime;
    private boolean notifyWhileDragging;
    private RangeChangeListener listener;
    /**
     * 0 while no thumb is held, otherwise THUMB_MIN or THUMB_MAX; move and up events are refused
     * while it is 0.
     */
    private int pressedThumb;

    private final Paint shadePaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbWidth;
    private final float frameWidth;
    private final int barHeight;
    private final RectF rect = new RectF();

    public RangeSeekBar(Context context, long absoluteMax) {
        super(context);
        // At least 1, so the value-to-x conversions never divide by zero; the selection starts as
        // the whole range.
        this.absoluteMax = Math.max(1L, absoluteMax);
        this.selectedMax = this.absoluteMax;
        float density = context.getResources().getDisplayMetrics().density;
        thumbWidth = 12 * density;
        frameWidth = 2 * density;
        barHeight = (int) (55 * density);
        shadePaint.setColor(0x99000000);
        framePaint.setColor(Color.WHITE);
        thumbPaint.setColor(Color.WHITE);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeight));
        setFocusable(true);
    }

    public long getAbsoluteMaxValue() {
        return absoluteMax;
    }

    public long getSelectedMinValue() {
        return selectedMin;
    }

    public long getSelectedMaxValue() {
        return selectedMax;
    }

    public void setSelectedMinValue(long value) {
        // Clamped to 0..selectedMax only; unlike a drag, this setter does not keep minCutTime
        // between the bounds.
        selectedMin = Math.max(0L, Math.min(value, selectedMax));
        invalidate();
    }

    public void setSelectedMaxValue(long value) {
        // Clamped to selectedMin..absoluteMax, again without applying minCutTime.
        selectedMax = Math.min(absoluteMax, Math.max(value, selectedMin));
        invalidate();
    }

    /** The shortest selection allowed, in milliseconds. */
    public void setMin_cut_time(long minCutTime) {
        // Capped at absoluteMax, so a 15000 ms minimum on a 10000 ms bar means the selection must
        // span the whole bar.
        this.minCutTime = Math.min(Math.max(0L, minCutTime), absoluteMax);
    }

    public void setNotifyWhileDragging(boolean notifyWhileDragging) {
        this.notifyWhileDragging = notifyWhileDragging;
    }

    public void setOnRangeSeekBarChangeListener(RangeChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = barHeight;
        // The width is taken from the spec as given; the height stays the 55dp bar unless the
        // parent fixes it exactly.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        }
        setMeasuredDimension(width, height);
    }

    /** The usable track: the view width minus half a thumb on each side. */
    private float trackWidth() {
        return Math.max(1f, getWidth() - 2 * thumbWidth);
    }

    private float valueToX(long value) {
        // Example: at density 2 the thumb is 24px, so a 648px view has a 600px track, and 2500 of
        // 10000 ms lands at 24 + 150 = 174px.
        return thumbWidth + trackWidth() * value / absoluteMax;
    }

    private long xToValue(float x) {
        float fraction = (x - thumbWidth) / trackWidth();
        // Touches past either end of the track clamp to 0 or absoluteMax.
        fraction = Math.max(0f, Math.min(1f, fraction));
        return (long) (fraction * absoluteMax);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float minX = valueToX(selectedMin);
        float maxX = valueToX(selectedMax);
        int height = getHeight();
        // Shade the parts of the strip outside the selection.
        canvas.drawRect(0, 0, minX, height, shadePaint);
        canvas.drawRect(maxX, 0, getWidth(), height, shadePaint);
        // Frame lines along the top and bottom of the selection.
        canvas.drawRect(minX, 0, maxX, frameWidth, framePaint);
        canvas.drawRect(minX, height - frameWidth, maxX, height, framePaint);
        rect.set(minX - thumbWidth, 0, minX, height);
        canvas.drawRoundRect(rect, frameWidth, frameWidth, thumbPaint);
        rect.set(maxX, 0, maxX + thumbWidth, height);
        canvas.drawRoundRect(rect, frameWidth, frameWidth, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                float x = event.getX();
                // Distances are measured to each thumb's centre, half a thumb left of the min
                // position and half a thumb right of the max one.
                float toMin = Math.abs(x - (valueToX(selectedMin) - thumbWidth / 2));
                float toMax = Math.abs(x - (valueToX(selectedMax) + thumbWidth / 2));
                // A press farther than two thumb widths from both thumbs is not consumed, so the
                // gesture passes on.
                if (Math.min(toMin, toMax) > thumbWidth * 2) {
                    pressedThumb = 0;
                    return false;
                }
                // When both distances are equal, the min thumb is taken.
                pressedThumb = toMin <= toMax ? THUMB_MIN : THUMB_MAX;
                setPressed(true);
                if (getParent() != null) {
                    // Stops a scrolling parent from taking over the drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // The press reports the bounds as they are, before any move.
                notifyListener(ACTION_DOWN);
                return true;
            }
            case MotionEvent.ACTION_MOVE:
                if (pressedThumb == 0) {
                    return false;
                }
                moveThumb(event.getX());
                if (notifyWhileDragging) {
                    notifyListener(ACTION_MOVE);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pressedThumb == 0) {
                    return false;
                }
                moveThumb(event.getX());
                setPressed(false);
                notifyListener(ACTION_UP);
                // Cleared only after notifying, so the up event still reports which thumb was
                // released.
                pressedThumb = 0;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveThumb(float x) {
        // The half-thumb offset undoes the one used at press, so the thumb's centre follows the
        // finger.
        long value = xToValue(pressedThumb == THUMB_MIN ? x + thumbWidth / 2 : x - thumbWidth / 2);
        if (pressedThumb == THUMB_MIN) {
            // Example: with max 8000 and minCutTime 3000, dragging the min thumb to 6000 stops it
            // at 5000.
            selectedMin = Math.max(0L, Math.min(value, selectedMax - minCutTime));
        } else {
            // Kept at least minCutTime above the min and capped at absoluteMax, so this thumb
            // cannot leave the bar.
            selectedMax = Math.min(absoluteMax, Math.max(value, selectedMin + minCutTime));
        }
        invalidate();
    }

    private void notifyListener(int action) {
        if (listener != null) {
            listener.onRangeChanged(selectedMin, action, selectedMax, pressedThumb);
        }
    }
}
