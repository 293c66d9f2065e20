package unnamed;

import android.view.Choreographer;

/**
 * Stand-in for Compose's AndroidUiFrameClock: the Choreographer frames are taken from.
 */
public class ChoreographerClock {
    public final Choreographer choreographer;

    public ChoreographerClock(Choreographer choreographer) {
        this.choreographer = choreographer;
    }
}
