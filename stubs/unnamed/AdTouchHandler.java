package unnamed;

import android.view.MotionEvent;

/**
 * Stand-in for the ads SDK's touch handler of an ad view: the last DOWN event it keeps and whether
 * the view was clicked.
 */
public class AdTouchHandler {
    public final TouchHolder touchHolder = new TouchHolder();
    public final ClickState clickState = new ClickState();

    /** Holds the last kept touch event. */
    public static class TouchHolder {
        public MotionEvent event;
    }

    /** Whether a click happened. */
    public static class ClickState {
        public boolean clicked;
    }
}
