package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for a session tracker: the tokens still held, removed on release.
 */
public class SessionTrackerImpl implements SessionTracker {
    public final Set<SessionToken> held = new LinkedHashSet<>();
    private final TokenRegistry registry = held::remove;

    @Override
    public TokenRegistry tokenRegistry() {
        return registry;
    }
}
