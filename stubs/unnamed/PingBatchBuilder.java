package unnamed;

/**
 * Stand-in for the protobuf-lite builder of a PingBatch (not on the class path).
 */
public final class PingBatchBuilder extends MessageBuilder {
    public PingBatchBuilder() {
        super(PingBatch.DEFAULT_INSTANCE);
    }
}
