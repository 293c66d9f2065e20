package unnamed;

/**
 * Stand-in for protobuf-lite's default parser that a message caches in PARSER when it is made
 * without a default instance.
 */
public final class DefaultMessageParser extends MessageParser {
}
