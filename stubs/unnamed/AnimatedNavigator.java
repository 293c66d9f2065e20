package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the animated composable navigator; its state marks entries whose transition ended.
 */
public class AnimatedNavigator extends RouteNavigator {
    private final NavState state = new NavState();

    public NavState getState() {
        return state;
    }

    /** Stand-in for Navigation's NavigatorState. */
    public static class NavState {
        public final List<BackStackEntry> completed = new ArrayList<>();

        public void markComplete(BackStackEntry entry) {
            completed.add(entry);
        }
    }
}
