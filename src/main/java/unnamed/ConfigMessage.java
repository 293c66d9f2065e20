/*
 * Message class in the style of generated lite protocol buffers. A static block registers one
 * shared default instance. dynamicMethod answers numbered requests by returning that instance, a
 * new empty message, a builder, schema info, or a parser that it creates lazily.
 */
package unnamed;

public final class ConfigMessage extends ParcelWrapperTarget {
    private static final ConfigMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int bitField;
    private ConfigEntry config;
    private ByteString flags;
    private ByteString extra;
    private ByteString tags;
    private int version;
    /**
     * Starts at 2, a value distinct from the 0 and 1 that case 1 stores.
     */
    private byte memoizedIsInitialized = 2;
    private ProtoList items = ProtoArrayList.EMPTY;
    static {
        ConfigMessage nestedRequest = new ConfigMessage();
        DEFAULT_INSTANCE = nestedRequest;
        ParcelWrapperTarget.registerDefaultInstance(ConfigMessage.class, nestedRequest);
    }

    public ConfigMessage() {
        ByteString byteString = ByteString.EMPTY;
        this.flags = byteString;
        this.extra = byteString;
        this.tags = byteString;
    }

    @Override
    public final Object dynamicMethod(int i, ParcelWrapperTarget parcelWrapperTarget) {
        // StringUtils.getMethodId maps the incoming number to a case; any id outside 0 to 6 throws
        // NullPointerException.
        switch (StringUtils.getMethodId(i)) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = (byte) (parcelWrapperTarget == null ? 0 : 1);
                return null;
            case 2:
                Object[] objArr = {"", "", "", NestedType.class, "", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ConfigMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: PARSER is volatile, so a thread that sees it non-null
                // sees a fully built parser, and the class lock lets only one parser be created.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ConfigMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw new NullPointerException();
        }
    }
}
