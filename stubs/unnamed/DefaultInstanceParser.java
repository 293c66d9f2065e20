package unnamed;

/**
 * Stand-in for protobuf-lite's DefaultInstanceBasedParser: the parser a message caches in PARSER,
 * built from the message's default instance.
 */
public final class DefaultInstanceParser extends MessageParser {
    public final Object defaultInstance;

    public DefaultInstanceParser(Object defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
