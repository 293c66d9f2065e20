// Stand-in for Compose UI's AndroidComposeView (androidx.compose.ui.platform); see the class
// comment.
package androidx.compose.ui.platform;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashMap;

import unnamed.CallbackList;
import unnamed.ComposeViewNode;
import unnamed.FocusCoordinator;

/**
 * Stand-in for Compose UI's AndroidComposeView (Compose is not on the class path): the view that
 * hosts a composition, as far as the merged code reaches it. It keeps the callbacks run when a
 * view is registered, the last hover event to replay, and the handler of embedded Android views.
 */
public class AndroidComposeView extends ViewGroup implements ComposeViewNode {
    /** Stand-in for AndroidViewsHandler: the container of embedded views and its two maps. */
    public static class ViewsHandler extends FrameLayout {
        private final HashMap holderToLayoutNode = new HashMap();
        private final HashMap layoutNodeToHolder = new HashMap();

        public ViewsHandler(Context context) {
            super(context);
        }

        public HashMap getHolderToLayoutNode() {
            return holderToLayoutNode;
        }

        public HashMap getLayoutNodeToHolder() {
            return layoutNodeToHolder;
        }
    }

    /** Callbacks run when an embedded view is registered. */
    public final CallbackList Q2 = new CallbackList();
    /** The last hover event, replayed by a posted runnable. */
    public MotionEvent m0;
    /** The time of the last hover event. */
    public long n0;
    private ViewsHandler viewsHandler;
    private final FocusCoordinator focusManager = new FocusCoordinator();

    public AndroidComposeView(Context context) {
        super(context);
    }

    @Override
    public FocusCoordinator getFocusManager() {
        return focusManager;
    }

    public ViewsHandler getAndroidViewsHandler$ui_release() {
        if (viewsHandler == null) {
            viewsHandler = new ViewsHandler(getContext());
            addView(viewsHandler);
        }
        return viewsHandler;
    }

    /** Screen position to position in this view (packed float offsets); no transform here. */
    public long u(long screenPosition) {
        int[] location = new int[2];
        getLocationOnScreen(location);
        float x = Float.intBitsToFloat((int) (screenPosition >> 32)) - location[0];
        float y = Float.intBitsToFloat((int) screenPosition) - location[1];
        return ((long) Float.floatToIntBits(x) << 32) | (Float.floatToIntBits(y) & 0xFFFFFFFFL);
    }

    /** Sends a copy of the event with the action and time given to this view. */
    public void w(MotionEvent event, int action, long eventTime, boolean forceHover) {
        MotionEvent copy = MotionEvent.obtain(event);
        copy.setAction(action);
        try {
            dispatchGenericMotionEvent(copy);
        } finally {
            copy.recycle();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(0, 0, right - left, bottom - top);
        }
    }
}
