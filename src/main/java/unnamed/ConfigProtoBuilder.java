package unnamed;

/**
 * The builder of ConfigProto (what its dynamicMethod returns for a new builder): the generic
 * message builder started from ConfigProto's default instance.
 */
public final class ConfigProtoBuilder extends MessageBuilder {
    public ConfigProtoBuilder(ConfigProto defaultInstance) {
        super(defaultInstance);
    }
}
