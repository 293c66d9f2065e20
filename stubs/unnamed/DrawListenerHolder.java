package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a library's first-draw listener: the view it watches and the shared state of the
 * listeners waiting for the first frame.
 */
public class DrawListenerHolder implements ViewTreeObserver.OnDrawListener {
    public View view;
    public State state = new State();

    @Override
    public void onDraw() {
    }

    /** Whether the first frame was drawn, and who waits for it. */
    public static final class State {
        public boolean done;
        public final List<Runnable> listeners = new ArrayList<>();
    }
}
