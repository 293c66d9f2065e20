/*
 * Message type holding a bit field, two boolean flags that start false, and a text field that
 * starts as an empty string. A static default instance is registered with ParcelWrapperTarget at
 * class load. dynamicMethod maps an operation code to an ordinal and returns a marker byte,
 * message info, a new instance, a builder, the default instance, or a parser built lazily once.
 */
package unnamed;

public final class FlagStringProtoMessage extends ParcelWrapperTarget {
    private static final FlagStringProtoMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int bitField0;
    private boolean flag_first;
    private boolean flag_second;
    private String text_ = "";

    static {
        // Registration uses the same object that dynamicMethod later returns as the default and
        // passes to the builder and the parser.
        FlagStringProtoMessage flagStringProtoMessage = new FlagStringProtoMessage();
        DEFAULT_INSTANCE = flagStringProtoMessage;
        ParcelWrapperTarget.registerDefaultInstance(FlagStringProtoMessage.class, flagStringProtoMessage);
    }

    @Override
    public final Object dynamicMethod(int i, ParcelWrapperTarget parcelWrapperTarget) {
        // Codes whose ordinal is 1, or not listed, fall through to throw null, which raises a
        // NullPointerException.
        switch (StringUtils.toOrdinal(i)) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new FlagStringProtoMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser;
                // Reads the volatile PARSER once and locks only when it is null; the second check
                // under the class lock stops two racing threads from each installing their own
                // parser.
                MessageParser current = PARSER;
                if (current == null) {
                    synchronized (FlagStringProtoMessage.class) {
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
