package unnamed;

/**
 * The builder of VersionedKeyValue (what its generated switch returns for a new builder): the generic message
 * builder started from VersionedKeyValue's default instance.
 */
public final class VersionedKeyValueBuilder extends MessageBuilder {
    public VersionedKeyValueBuilder(VersionedKeyValue defaultInstance) {
        super(defaultInstance);
    }
}
