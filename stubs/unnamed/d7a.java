package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for protobuf-lite's GeneratedMessageLite under the obfuscated name the merged messages
 * use: s registers a message's default instance, u is its dynamicMethod (ids count from 1:
 * 1 is-initialized, 3 message info, 4 new mutable instance, 5 new builder, 6 default instance,
 * 7 parser) and p makes a builder through it.
 */
public abstract class d7a {
    public static final int NEW_MUTABLE_INSTANCE = 4;
    public static final int NEW_BUILDER = 5;
    public static final int GET_DEFAULT_INSTANCE = 6;

    private static final ConcurrentHashMap<Class<?>, d7a> DEFAULTS = new ConcurrentHashMap<>();

    public static void s(Class<?> type, d7a defaultInstance) {
        DEFAULTS.put(type, defaultInstance);
    }

    /** The registered default instance of type, or null before its class was initialised. */
    public static d7a defaultInstanceOf(Class<?> type) {
        return DEFAULTS.get(type);
    }

    public abstract Object u(int methodId, d7a other);

    /** A new builder of this message's type. */
    public final Object p() {
        return u(NEW_BUILDER, null);
    }
}
