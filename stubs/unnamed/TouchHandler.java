package unnamed;

import android.view.MotionEvent;

/**
 * Stand-in for the ads SDK's touch reporter that a TouchInterceptLayout tells of every touch.
 */
public interface TouchHandler {
    void onTouch(MotionEvent event);
}
