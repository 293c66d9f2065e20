package unnamed;

import android.view.MotionEvent;

/**
 * Stand-in for the ads SDK's touch signal collector.
 */
public interface TouchReceiver {
    void dispatch(MotionEvent event);
}
