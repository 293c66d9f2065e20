package unnamed;

/**
 * The builder of ProtoRecord (what its generated switch returns for a new builder): the generic message
 * builder started from ProtoRecord's default instance.
 */
public final class ProtoRecordBuilder extends MessageBuilder {
    public ProtoRecordBuilder(ProtoRecord defaultInstance) {
        super(defaultInstance);
    }
}
