package unnamed;

/**
 * The builder of ProtoConfig2 (what its generated switch returns for a new builder): the generic message
 * builder started from ProtoConfig2's default instance.
 */
public final class ProtoConfig2Builder extends MessageBuilder {
    public ProtoConfig2Builder(ProtoConfig2 defaultInstance) {
        super(defaultInstance);
    }
}
