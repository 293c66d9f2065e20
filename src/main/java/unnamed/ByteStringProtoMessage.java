/*
 * Message type with a bit field and three byte-string fields, all starting as ByteString.EMPTY. A
 * shared default instance is registered with ParcelWrapperTarget when the class loads.
 * dynamicMethod turns an operation code into an ordinal and returns the matching object: a marker
 * byte, message info, a fresh instance, a builder, the default instance, or a parser that is
 * created once and then reused.
 */
package unnamed;

public final class ByteStringProtoMessage extends ParcelWrapperTarget {
    private static final ByteStringProtoMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int bitField0;
    private ByteString first_bytes = ByteString.EMPTY;
    private ByteString second_bytes;
    private ByteString third_bytes;

    static {
        ByteStringProtoMessage byteStringProtoMessage = new ByteStringProtoMessage();
        DEFAULT_INSTANCE = byteStringProtoMessage;
        ParcelWrapperTarget.registerDefaultInstance(ByteStringProtoMessage.class, byteStringProtoMessage);
    }

    /**
     * second_bytes and third_bytes get the shared empty value here, and first_bytes gets it from
     * its initializer, so no field starts out null.
     */
    public ByteStringProtoMessage() {
        ByteString byteString = ByteString.EMPTY;
        this.second_bytes = byteString;
        this.third_bytes = byteString;
    }

    @Override
    public final Object dynamicMethod(int i, ParcelWrapperTarget parcelWrapperTarget) {
        // Ordinal 1 and any value past 6 have no case and reach the default branch, where throw
        // null raises a NullPointerException.
        switch (StringUtils.toOrdinal(i)) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new ByteStringProtoMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser;
                // Double-checked locking: the volatile read skips the lock once a parser exists,
                // and the re-read inside the lock means threads that race on first use still share
                // the single parser stored in PARSER.
                MessageParser current = PARSER;
                if (current == null) {
                    synchronized (ByteStringProtoMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    current = parser;
                }
                return current;
            default:
                throw null;
        }
    }
}
