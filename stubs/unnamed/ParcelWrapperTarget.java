package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for protobuf-lite's GeneratedMessageLite as the merged message classes extend it: a
 * registry of default instances and the per-message dynamicMethod switch. There is no wire-format
 * engine here: only empty input parses (to a fresh message).
 */
public abstract class ParcelWrapperTarget implements MessageLite, Message {

    private static final Map<Class<?>, ParcelWrapperTarget> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    /** Records the default instance of a message class. */
    public static void registerDefaultInstance(Class<?> type, ParcelWrapperTarget instance) {
        DEFAULT_INSTANCES.put(type, instance);
    }

    /** Records the default instance of a message class. */
    public static void registerDefault(Class<?> type, ParcelWrapperTarget instance) {
        registerDefaultInstance(type, instance);
    }

    /** The default instance recorded for a message class, or null. */
    public static ParcelWrapperTarget defaultInstanceOf(Class<?> type) {
        return DEFAULT_INSTANCES.get(type);
    }

    /** Parses bytes into a message of the default instance's type. */
    public static ParcelWrapperTarget parseFromInternal(ParcelWrapperTarget defaultInstance, ByteString bytes, Object extensionRegistry) {
        if (bytes == null || bytes.size() == 0) {
            try {
                return defaultInstance.getClass().getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("no protobuf wire-format parser in this build");
    }

    /** The generated per-message switch (build info, new instance, builder, parser...). */
    public abstract Object dynamicMethod(int method, ParcelWrapperTarget arg);

    /** Runs the generated switch for a method id (5 = a new builder) with no argument. */
    @Override
    public Object createBuilder(int method) {
        return dynamicMethod(method, null);
    }

    /** The size of the encoded message: this stand-in encodes no fields, so it is 0. */
    public int getSerializedSize() {
        return 0;
    }

    /** The message of the exception thrown when writing the message to a target failed. */
    public String serializingExceptionMessage(String target) {
        return "Serializing " + getClass().getName() + " to a " + target + " threw an IOException (should never happen).";
    }

    /** Writes the encoded message: this stand-in encodes no fields, so nothing is written. */
    public void writeTo(ArrayEncoder output) throws java.io.IOException {
    }
}
