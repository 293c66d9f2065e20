package unnamed;

/**
 * Stand-in for the Google Mobile Ads protobuf-lite message of an ad event, one payload of
 * ProtoConfig2 (case 3); nothing reads its fields.
 */
public final class EventPayload {
    private static final EventPayload DEFAULT_INSTANCE = new EventPayload();

    public static EventPayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
