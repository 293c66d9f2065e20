package unnamed;

import java.util.LinkedHashMap;

/**
 * Stand-in for Compose's AnimatedContent size holder: the measured size state of each target
 * state, by state.
 */
public class SizeTracker {
    public final LinkedHashMap sizes = new LinkedHashMap();
}
