package unnamed;

/**
 * The builder of ProtoMessage5 (what its dynamicMethod returns for a new builder): the generic
 * message builder started from ProtoMessage5's default instance.
 */
public final class ProtoMessage5Builder extends MessageBuilder {
    public ProtoMessage5Builder(ProtoMessage5 defaultInstance) {
        super(defaultInstance);
    }
}
