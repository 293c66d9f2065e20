package unnamed;

/**
 * Stand-in for the merged message helper: a prefix followed by the object's class name.
 */
public final class ProtoUtil {
    private ProtoUtil() {
    }

    public static String concat(String prefix, Object value) {
        return prefix + (value == null ? "null" : value.getClass().getName());
    }

    /** The 0-based index of a protobuf-lite method id (ids count from 1). */
    public static int toIndex(int methodId) {
        return StringUtils.toOrdinal(methodId);
    }

    /** The 0-based index of a protobuf-lite method id (ids count from 1). */
    public static int toOrdinal(int methodId) {
        return StringUtils.toOrdinal(methodId);
    }

    /** The 0-based index of a protobuf-lite method id (ids count from 1). */
    public static int getMethodKind(int methodId) {
        return StringUtils.toOrdinal(methodId);
    }
}
