package unnamed;

import java.util.HashMap;

/**
 * Stand-in for the map of pending requests kept by Firebase Messaging's RequestDeduplicator.
 */
public final class RequestMap extends HashMap {
}
