package unnamed;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * Stand-in for the ads SDK's JavaScript bridge: its registered (event, handler) pairs and the
 * registry they are registered with.
 */
public class JsBridge implements JsConnection {
    public final HashSet<AbstractMap.SimpleEntry<String, UnaryFunction>> handlers = new HashSet<>();
    public final EventRegistry eventRegistry = new EventRegistry();

    /** Handlers by event name. */
    public static class EventRegistry {
        public final Map<String, HashSet<UnaryFunction>> byEvent = new HashMap<>();

        public void unregister(String event, UnaryFunction handler) {
            HashSet<UnaryFunction> set = byEvent.get(event);
            if (set != null) {
                set.remove(handler);
            }
        }
    }
}
