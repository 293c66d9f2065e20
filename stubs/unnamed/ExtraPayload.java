package unnamed;

/**
 * Stand-in for the protobuf message class of ProtoConfig2's extra payload (named in its schema only).
 */
public final class ExtraPayload {
}
