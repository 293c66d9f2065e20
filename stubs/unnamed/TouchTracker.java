package unnamed;

import android.view.MotionEvent;

/**
 * Stand-in for the ads SDK's tracker of touches on an ad (not on the class path): the last touch
 * event it saw, or null.
 */
public final class TouchTracker {
    public MotionEvent lastEvent;
}
