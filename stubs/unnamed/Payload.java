package unnamed;

/**
 * Stand-in for a nested protobuf-lite message type of ProtoMessage5 (the library's generated
 * message, not on the class path). ProtoMessage5 only holds it in a field; nothing reads it.
 */
public final class Payload {
}
