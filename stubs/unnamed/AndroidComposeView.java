package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

/**
 * Stand-in for Compose's AndroidComposeView, the view that hosts a composition: the last motion
 * event it kept for replay (m0) and its time (n0), the callbacks run once it is attached (Q2), the
 * holder of the Android views embedded in it, and the simulated-event replay w. It draws nothing.
 */
public class AndroidComposeView extends ViewGroup implements ComposeViewNode {
    public MotionEvent m0;
    public long n0;
    public final CallbackList Q2 = new CallbackList();
    public final AndroidViewsHandler androidViewsHandler;
    public final FocusCoordinator focusManager = new FocusCoordinator();

    public AndroidComposeView(Context context) {
        super(context);
        androidViewsHandler = new AndroidViewsHandler(context);
        addView(androidViewsHandler);
    }

    public AndroidViewsHandler getAndroidViewsHandler$ui_release() {
        return androidViewsHandler;
    }

    @Override
    public FocusCoordinator getFocusManager() {
        return focusManager;
    }

    /** Replays event as a simulated event with the given action at the given time. */
    public void w(MotionEvent event, int action, long eventTime, boolean forceHover) {
        MotionEvent copy = MotionEvent.obtain(event);
        copy.setAction(action);
        try {
            dispatchTouchEvent(copy);
        } finally {
            copy.recycle();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, r - l, b - t);
        }
    }

    /** The container of the Android views embedded in a composition, mapped to their nodes. */
    public static class AndroidViewsHandler extends ViewGroup {
        public final HashMap<Object, Object> holderToLayoutNode = new HashMap<>();
        public final HashMap<Object, Object> layoutNodeToHolder = new HashMap<>();

        public AndroidViewsHandler(Context context) {
            super(context);
        }

        public HashMap<Object, Object> getHolderToLayoutNode() {
            return holderToLayoutNode;
        }

        public HashMap<Object, Object> getLayoutNodeToHolder() {
            return layoutNodeToHolder;
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
            }
        }
    }
}
