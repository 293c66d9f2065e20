/*
 * Message type with one long field defaulting to -1, whose static block creates and registers a
 * shared default instance. dynamicMethod answers by the ordinal of method: initialized flag,
 * message info, new instance, builder, default instance, or a lazily built parser.
 */
package unnamed;

public final class ProtoMessage extends ParcelWrapperTarget {
    private long timeMillis = -1L;

    private static final ProtoMessage DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new ProtoMessage();
        registerDefaultInstance(ProtoMessage.class, DEFAULT_INSTANCE);
    }

    private int bitField0_;

    private static volatile MessageParser PARSER;

    @Override
    public final Object dynamicMethod(int method, ParcelWrapperTarget arg) {
        return switch (StringUtils.ordinalOf(method)) {
            case 0 -> (byte) 1;
            case 2 -> {
                Object[] objects = new Object[2];
                objects[0] = "";
                objects[1] = "";
                ProtoMessage instance = DEFAULT_INSTANCE;
                yield new RawMessageInfo(
                        instance,
                        "",
                        objects
                );
            }
            case 3 -> new ProtoMessage();
            case 4 -> new MessageBuilder(DEFAULT_INSTANCE);
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> {
                // Double-checked locking on the volatile PARSER builds the parser once and
                // publishes it to other threads.
                MessageParser parser = PARSER;
                if (parser == null) {

                    synchronized (ProtoMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                yield parser;
            }
            // Ordinal 1 and unknown ordinals throw NullPointerException, since throw null does.
            default -> throw null;
        };
    }
}
