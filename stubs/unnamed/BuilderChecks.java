package unnamed;

/**
 * Stand-in for the capacity check kotlinx.serialization's primitive array builders run before
 * each append.
 */
public final class BuilderChecks {
    private BuilderChecks() {
    }

    /** Makes room for one more byte after the builder's position. */
    public static void ensureRoom(ByteArrayBuilder builder) {
        builder.ensureCapacity(builder.position + 1);
    }
}
