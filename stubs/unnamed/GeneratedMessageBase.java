package unnamed;

/**
 * Stand-in for protobuf-lite's GeneratedMessageLite under the second name that the merged message
 * classes use; it is the same base as ParcelWrapperTarget. Its messages name the generated switch
 * dynamicMethod or handleMethod. As in ParcelWrapperTarget there is no wire-format engine: only
 * empty input parses (to a fresh message).
 */
public abstract class GeneratedMessageBase extends ParcelWrapperTarget {

    @Override
    public Object dynamicMethod(int method, ParcelWrapperTarget arg) {
        return dynamicMethod(method, (GeneratedMessageBase) arg);
    }

    /** The generated per-message switch, under the name most of these messages use. */
    public Object dynamicMethod(int method, GeneratedMessageBase arg) {
        return handleMethod(method, arg);
    }

    /** The generated per-message switch, under the other name. */
    public Object handleMethod(int method, GeneratedMessageBase arg) {
        throw new UnsupportedOperationException("dynamicMethod " + method + " of " + getClass().getName());
    }

    /** Parses input into a message of the default instance's type. */
    public static GeneratedMessageBase parseFrom(GeneratedMessageBase defaultInstance, Object input, Object extensionRegistry) {
        throw new UnsupportedOperationException("no protobuf wire-format parser in this build");
    }

    /** Parses the first length bytes of data; empty data gives a fresh message. */
    public static GeneratedMessageBase parsePartialFrom(GeneratedMessageBase defaultInstance, byte[] data, int length, Object extensionRegistry) {
        if (length == 0) {
            try {
                return defaultInstance.getClass().getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new UnsupportedOperationException("no protobuf wire-format parser in this build");
    }

    /** A parsed message is always complete here (the messages have no required fields). */
    public static void checkInitialized(GeneratedMessageBase message) {
        if (message == null) {
            throw new NullPointerException("message");
        }
    }

    /** A new builder of this message (the generated switch's method 5). */
    public Object newInstance() {
        return handleMethod(5, null);
    }
}
