/*
 * Defines a message with two int settings that start at 1000, a long that starts at -1 and an int
 * bit field, plus one shared default instance that is created and registered when the class loads.
 * dynamicMethod maps the requested method to an ordinal and returns what that ordinal asks for:
 * field metadata built over the default instance, a fresh instance, a builder seeded from the
 * default, the default itself, or a parser created lazily.
 */
package unnamed;

public final class ConfigProto extends ParcelWrapperTarget {
    private static final ConfigProto DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER = null;
    private int bitField0_;
    /**
     * Every new instance starts with both timeouts at 1000 and the timestamp at -1, and so does
     * DEFAULT_INSTANCE.
     */
    private int connectTimeout_ = 1000;
    private int readTimeout_ = 1000;
    private long timestampMillis_ = -1;

    static {
        // Built once at class load and registered under ConfigProto.class; the metadata, builder
        // and default-instance branches all hand out this same object.
        ConfigProto configProto = new ConfigProto();
        DEFAULT_INSTANCE = configProto;
        ParcelWrapperTarget.registerDefaultInstance(ConfigProto.class, configProto);
    }

    @Override
    public final Object dynamicMethod(int method, ParcelWrapperTarget arg) {
        // Ordinal 0 returns byte 1. Ordinal 1 and any ordinal outside 0 to 6 reach throw null,
        // which raises a NullPointerException.
        int ordinal = ProtoUtil.toOrdinal(method);
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 2) {
            ValueVerifiers verifier = ValueVerifiers.DEFAULT;
            Object[] fieldInfo = {"", "", "", verifier, "", verifier};
            ConfigProto configProto = DEFAULT_INSTANCE;
            return new RawMessageInfo(configProto, "", fieldInfo);
        } else if (ordinal == 3) {
            return new ConfigProto();
        } else {
            if (ordinal == 4) {
                return new ConfigProtoBuilder(DEFAULT_INSTANCE);
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            if (ordinal != 6) {
                throw null;
            }
            // Double-checked locking: PARSER is volatile, so a thread that reads it as non-null
            // sees a fully built parser, and the second read inside the lock keeps two racing
            // threads from each creating one.
            MessageParser parser = PARSER;
            if (parser == null) {
                synchronized (ConfigProto.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }
            return parser;
        }
    }


}
