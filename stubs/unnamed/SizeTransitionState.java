package unnamed;

import java.util.LinkedHashMap;

/**
 * Stand-in for Compose's AnimatedContentTransitionScope: the measured size of each target state.
 */
public class SizeTransitionState {
    public final LinkedHashMap sizeStates = new LinkedHashMap();
}
