/*
 * A horizontal ruler with one tick per degree from -45 to 45, dragged to choose an angle. Touch
 * moves drive a Scroller with zero duration, and lifting the finger snaps to the nearest tick.
 * computeScroll applies the scroller position to the view and, while a drag is active, turns that
 * position into an angle. Scroll offsets include half of DpUtil.screenWidth so the chosen tick is
 * the one at that x position. The angle goes directly to the crop image view of the activity
 * behind the listener.
 */
package vip.invit.anna.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import unnamed.DelegatingAdapter2;
import unnamed.DpUtil;
import unnamed.ScrollValueListener;

import vip.invit.anna.mvp.ui.ImageAndVideoDealActivity;

public class ScrollRulerView extends View {
    public final int smallTickHeight;

    public final int largeTickHeight;

    public final int tickSpacing;

    /**
     * The range covered by the ruler: with a spacing s it has 91 ticks spread over 90 × s pixels.
     */
    public final int minAngle = -45;

    public final int maxAngle = 45;

    public ScrollValueListener valueListener;

    public final Scroller scroller;

    public final Paint linePaint;

    /**
     * Set on touch down and cleared on up or cancel; angles are reported only while it is set.
     */
    public boolean dragging;

    public float lastTouchX;

    public ScrollRulerView(Context context) {
        this(context, null);
    }

    public ScrollRulerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 0);
        this.smallTickHeight = DpUtil.dp(8.0F);
        this.largeTickHeight = DpUtil.dp(15.0F);
        this.tickSpacing = DpUtil.dp(5.0F);
        this.dragging = false;
        this.linePaint = new Paint();
        this.linePaint.setColor(-1);
        this.linePaint.setStyle(Paint.Style.FILL);
        this.linePaint.setAntiAlias(true);
        this.linePaint.setDither(true);
        this.linePaint.setStrokeWidth(DpUtil.dp(1.0F));
        this.scroller = new Scroller(context);
        // Starts on tick 45, which is angle 0: an offset of 45 × spacing minus half the screen
        // width puts that tick at half the screen width. dragging is still false here, so this
        // first scroll reports nothing.
        smoothScrollBy(45 * this.tickSpacing - DpUtil.screenWidth(context) / 2, 0);
    }

    // Starts a scroll by dx, clamped so the ruler stays within its angle range.
    public final void smoothScrollBy(int dx, int duration) {
        // Offsets run from minus half the screen width (tick 0 at the middle) to 90 ticks further
        // (tick 90 at the middle). dx is cut so the scroller's final x stays in that range. The
        // limit uses the final x rather than the current one, so scrolls issued in a row add up.
        int minX = -DpUtil.screenWidth(getContext()) / 2;
        int maxX = (this.maxAngle - this.minAngle) * this.tickSpacing - DpUtil.screenWidth(getContext()) / 2;
        if (this.scroller.getFinalX() + dx < minX)
            dx = minX - this.scroller.getFinalX();
        int clampedDx = dx;
        if (this.scroller.getFinalX() + dx > maxX)
            clampedDx = maxX - this.scroller.getFinalX();
        this.scroller.startScroll(this.scroller.getFinalX(), this.scroller.getFinalY(), clampedDx, 0, duration);
    }

    @Override
    public final void computeScroll() {
        if (this.scroller.computeScrollOffset()) {
            if (this.scroller.getCurrX() == this.scroller.getFinalX() && this.valueListener != null && this.dragging) {
                // Tick index from the offset: with spacing 10, half screen 540 and final x -90,
                // the index is 450 / 10 = 45, reported as angle 0. Integer division rounds down
                // between ticks.
                int tickIndex = (DpUtil.screenWidth(getContext()) / 2 + this.scroller.getFinalX()) / this.tickSpacing;
                ScrollValueListener scrollValueListener = this.valueListener;
                ((ImageAndVideoDealActivity)((DelegatingAdapter2) scrollValueListener).target).cropImageView.setAngel(this.minAngle + tickIndex);
            }
            // scrollTo shifts the canvas, so onDraw can draw ticks at fixed x positions starting
            // at 0.
            scrollTo(this.scroller.getCurrX(), 0);
            invalidate();
        }
        super.computeScroll();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.minAngle < this.maxAngle) {
            for (int tick = 0; tick < this.maxAngle - this.minAngle + 1; tick++) {
                // Every tenth tick, at angles -45, -35 and so on through 45, is drawn taller.
                if (tick % 10 == 0) {
                    canvas.drawLine((this.tickSpacing * tick), (getHeight() - getPaddingBottom()), (this.tickSpacing * tick), (getHeight() - this.largeTickHeight - getPaddingBottom()), this.linePaint);
                } else {
                    canvas.drawLine((this.tickSpacing * tick), (getHeight() - getPaddingBottom()), (this.tickSpacing * tick), (getHeight() - this.smallTickHeight - getPaddingBottom()), this.linePaint);
                }
            }
            return;
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case 1:
            case 3:
                // On up or cancel, the final x is rounded to the nearest multiple of the spacing:
                // with spacing 10 and final x 237, the view scrolls 3 to reach 240 over 10 ms.
                // dragging is cleared right after, so computeScroll does not report the snapped
                // position.
                smoothScrollBy((int)Math.round((this.scroller.getFinalX() * 1.0D / this.tickSpacing)) * this.tickSpacing - this.scroller.getFinalX(), 10);
                this.dragging = false;
                return true;
            case 2:
                float moveX = event.getX();
                float delta = event.getX() - this.lastTouchX;
                if (-1.0F != delta) {
                    // Moving the finger right scrolls left, so the ticks follow the finger. With
                    // duration 0 the scroller reaches its end on the next computeScroll, which
                    // reports the angle while dragging.
                    smoothScrollBy((int)-delta, 0);
                    invalidate();
                }
                this.lastTouchX = moveX;
                return true;
            case 0:
                break;
            default:
                return true;
        }
        float downX = event.getX();
        float downY = event.getY();
        this.lastTouchX = downX;
        // Stops any running scroll, such as an unfinished snap, before the new drag begins.
        this.scroller.forceFinished(true);
        this.dragging = true;
        return true;
    }

    public void setLineColor(int color) {
        try {
            this.linePaint.setColor(color);
            return;
        } catch (Exception exception) {
            return;
        }
    }

    public void setOnScrollValueChooseListener(ScrollValueListener listener) {
        this.valueListener = listener;
    }
}
