/*
 * A NestedScrollView that takes a gesture away from its children once a single move step covers
 * more vertical distance than the system touch slop.
 */
package vip.invit.anna.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.widget.NestedScrollView;

public class MyNestedScrollView extends NestedScrollView {
    public float lastY;

    public MyNestedScrollView(Context context) {
        super(context);
    }
    public MyNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        boolean onInterceptTouchEvent = super.onInterceptTouchEvent(motionEvent);
        int actionMasked = motionEvent.getActionMasked();
        // Action 0 is ACTION_DOWN; returning false leaves the start of the gesture with the
        // children, while lastY records where it began.
        if (actionMasked == 0) {
            lastY = motionEvent.getY();
            return false;
        } else if (actionMasked == 2) {
            float y = motionEvent.getY();
            // The distance is measured from the previous move event, not from the down point, so a
            // slow drag made of small steps is never intercepted here.
            float f = y - lastY;
            lastY = y;
            // 纵向移动超过触摸阈值时拦截
            return Math.abs(f) > ((float) ViewConfiguration.get(getContext()).getScaledTouchSlop());
        }
        // Up, cancel and the other actions keep the superclass decision.
        return onInterceptTouchEvent;
    }
}
