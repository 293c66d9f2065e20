package unnamed;

/**
 * Stand-in for protobuf-lite's message Parser type that each message caches in PARSER (the
 * default-instance parser extends it).
 */
public abstract class MessageParser {
}
