package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for a library's app-start tracker: whether the first frame was drawn.
 */
public final class AppState {
    private static final AppState INSTANCE = new AppState();

    public final AtomicBoolean firstFrameDrawn = new AtomicBoolean();

    public static AppState getInstance() {
        return INSTANCE;
    }
}
