package unnamed;

/**
 * Stand-in for the Google Mobile Ads protobuf-lite message of an ad configuration, one payload
 * of ProtoConfig2 (case 4); nothing reads its fields.
 */
public final class ConfigPayload {
    private static final ConfigPayload DEFAULT_INSTANCE = new ConfigPayload();

    public static ConfigPayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
