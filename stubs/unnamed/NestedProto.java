package unnamed;

/**
 * Stand-in for the nested protobuf-lite message of ProtoMessage2's nested field: a message with
 * no fields, whose default instance is shared.
 */
public final class NestedProto {
    private static final NestedProto DEFAULT_INSTANCE = new NestedProto();

    public static NestedProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
