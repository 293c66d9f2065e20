package vip.invit.anna.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import unnamed.ClickDispatcher2;
import unnamed.ToggleListener;

/**
 * On/off switch drawn as a rounded track with a round knob. A click flips checked (through
 * ClickDispatcher2 kind 23), slides the knob and tells the listener; setToggleOn/setToggleOff
 * set the state from code without calling the listener.
 */
public class ToggleButton extends View {

    /**
     * The switch state; true is on.
     */
    public boolean checked;

    /**
     * Whether a click slides the knob instead of jumping it.
     */
    public boolean animated = true;

    public ToggleListener listener;

    /**
     * Knob position from 0 (off, left) to 1 (on, right).
     */
    public float knobOffset;

    public ValueAnimator animator;

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF track = new RectF();

    public int onColor = Color.parseColor("#34C759");
    public int offColor = Color.parseColor("#D9D9D9");
    public int knobColor = Color.WHITE;

    public ToggleButton(Context context) {
        this(context, null);
    }

    public ToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setOnClickListener(new ClickDispatcher2(23, this));
    }

    public void setOnToggleChanged(ToggleListener listener) {
        this.listener = listener;
    }

    public void setToggleOn(boolean animate) {
        checked = true;
        animate(animate);
    }

    public void setToggleOff(boolean animate) {
        checked = false;
        animate(animate);
    }

    /**
     * Moves the knob to the side that checked names, sliding over 200 ms when animate is true.
     */
    public void animate(boolean animate) {
        float target = checked ? 1f : 0f;
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        if (!animate) {
            knobOffset = target;
            invalidate();
            return;
        }
        animator = ValueAnimator.ofFloat(knobOffset, target);
        animator.setDuration(200);
        animator.addUpdateListener(a -> {
            knobOffset = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int w = resolveSize((int) (52 * density) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int h = resolveSize((int) (30 * density) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        float availW = getWidth() - getPaddingLeft() - getPaddingRight();
        float availH = getHeight() - getPaddingTop() - getPaddingBottom();
        // The switch keeps a 52:30 shape; a larger view holds it at the end, centred vertically.
        float h = Math.min(availH, 30 * density);
        float w = Math.min(availW, h * 52f / 30f);
        float right = getPaddingLeft() + availW;
        float top = getPaddingTop() + (availH - h) / 2f;
        track.set(right - w, top, right, top + h);
        float radius = h / 2f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(blend(offColor, onColor, knobOffset));
        canvas.drawRoundRect(track, radius, radius, paint);
        float inset = 2 * density;
        float knobRadius = radius - inset;
        float cx = track.left + radius + (w - 2 * radius) * knobOffset;
        paint.setColor(knobColor);
        canvas.drawCircle(cx, track.centerY(), knobRadius, paint);
    }

    private static int blend(int from, int to, float t) {
        int r = (int) (Color.red(from) + (Color.red(to) - Color.red(from)) * t);
        int g = (int) (Color.green(from) + (Color.green(to) - Color.green(from)) * t);
        int b = (int) (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * t);
        return Color.rgb(r, g, b);
    }
}
