package unnamed;

/**
 * Stand-in for protobuf-lite's CodedInputStream: the input that a message is parsed from.
 */
public abstract class MessageInput {
}
