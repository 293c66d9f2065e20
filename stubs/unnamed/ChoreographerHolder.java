package unnamed;

import android.view.Choreographer;

/**
 * Stand-in for Compose's AndroidUiDispatcher frame clock holder: the main thread's Choreographer.
 */
public final class ChoreographerHolder {
    public static final Choreographer choreographer = Choreographer.getInstance();

    private ChoreographerHolder() {
    }
}
