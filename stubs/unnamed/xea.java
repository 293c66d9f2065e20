package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for protobuf-lite's GeneratedMessageLite as the obfuscated messages call it:
 * g(class, instance) registers a message class's default instance; k(method) is the message's
 * dynamicMethod (1 memoized is-initialized, 3 message info, 4 new instance, 5 new builder,
 * 6 default instance); h() asks it for a new builder.
 */
public abstract class xea {
    private static final ConcurrentHashMap<Class<?>, xea> DEFAULTS = new ConcurrentHashMap<>();

    public static void g(Class<?> cls, xea defaultInstance) {
        DEFAULTS.put(cls, defaultInstance);
    }

    /** The registered default instance of cls, or null. */
    public static xea defaultOf(Class<?> cls) {
        return DEFAULTS.get(cls);
    }

    public abstract Object k(int method);

    /** A new builder of this message (dynamicMethod NEW_BUILDER). */
    public final Object h() {
        return k(5);
    }
}
