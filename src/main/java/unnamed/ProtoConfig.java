/*
 * Protobuf-lite style message holding config flags and a timeout. The runtime drives it through
 * dynamicMethod, which hands out the shared default instance, new instances, builders, schema info
 * and a parser built lazily.
 */
package unnamed;

public final class ProtoConfig extends ParcelWrapperTarget {
    /**
     * Declared before the static block, so it already exists when it is registered there.
     */
    private static final ProtoConfig DEFAULT_INSTANCE = new ProtoConfig();
    private static volatile MessageParser PARSER;
    private boolean debug;
    private boolean enabled;
    private int bitField0;
    private boolean strict;
    private boolean verbose;
    /**
     * New instances start at 5000, and so does the default instance, since it is built with this
     * initializer.
     */
    private int timeoutMillis = 5000;

    static {
        ParcelWrapperTarget.registerDefaultInstance(ProtoConfig.class, DEFAULT_INSTANCE);
    }

    public static ProtoConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean isStrict() {
        return strict;
    }

    @Override
    public final Object dynamicMethod(int method, ParcelWrapperTarget arg) {
        MessageParser created;
        MessageParser messageParser;
        // Ordinal 0 gives byte 1, 2 the schema info, 3 a new message, 4 a builder, 5 the default
        // instance and 6 the parser.
        int ordinal = StringUtils.toOrdinal(method);
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            if (ordinal != 6) {
                                throw null;
                            }
                            messageParser = PARSER;
                            // Double-checked locking on the volatile PARSER, so concurrent callers
                            // build at most one parser.
                            if (messageParser == null) {
                                synchronized (ProtoConfig.class) {
                                    messageParser = PARSER;
                                    if (messageParser == null) {
                                        created = new DefaultInstanceParser(DEFAULT_INSTANCE);
                                        messageParser = created;
                                        PARSER = created;
                                    }
                                }
                            }
                            return messageParser;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new MessageBuilder(DEFAULT_INSTANCE);
                }
                return new ProtoConfig();
            }
            Object[] fieldInfo = {"", "", "", "", "", ""};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", fieldInfo);
        }
        return (byte) 1;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final int getTimeoutMillis() {
        return timeoutMillis;
    }
}
