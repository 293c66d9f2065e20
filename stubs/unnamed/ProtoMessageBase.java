package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for protobuf-lite's GeneratedMessageLite under the name ProtoConfig2 uses, whose
 * generated switch takes only the method id: the registry of default instances and the builder.
 */
public abstract class ProtoMessageBase {
    private static final ConcurrentHashMap<Class<?>, ProtoMessageBase> DEFAULTS = new ConcurrentHashMap<>();

    public static void registerDefault(Class<?> type, ProtoMessageBase instance) {
        DEFAULTS.put(type, instance);
    }

    /** The generated per-message switch (1 = initialized, 3 = info, 4 = new, 5 = builder...). */
    public abstract Object dynamicMethod(int method);

    /** A new builder of this message (method 5). */
    public Object createBuilder() {
        return dynamicMethod(5);
    }

    public static void registerDefaultInstance(Class<?> type, ProtoMessageBase instance) {
        registerDefault(type, instance);
    }

    /**
     * Parses data into a message of the default instance's type. There is no wire-format engine
     * here: only empty input parses (to a fresh message, method 4).
     */
    public static ProtoMessageBase parseMessage(ProtoMessageBase defaultInstance, ByteString data, Object extensionRegistry) {
        if (data != null && data.size() != 0) {
            throw new UnsupportedOperationException("no protobuf wire-format parser in this build");
        }
        return (ProtoMessageBase) defaultInstance.dynamicMethod(4);
    }
}
