package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for protobuf-lite's GeneratedMessageLite under the name StringPairMessage uses: the
 * registry of default instances and the generated switch, here called dispatch.
 */
public abstract class LiteMessage {
    private static final ConcurrentHashMap<Class<?>, LiteMessage> DEFAULTS = new ConcurrentHashMap<>();

    public static void registerDefault(Class<?> type, LiteMessage instance) {
        DEFAULTS.put(type, instance);
    }

    /** The generated per-message switch (1 = initialized, 3 = info, 4 = new, 5 = builder...). */
    public abstract Object dispatch(int operation);
}
