package unnamed;

public final class ProtoMessage4 extends ParcelWrapperTarget{
    private static volatile MessageParser parser;
    private static final ProtoMessage4 defaultInstance = new ProtoMessage4();

    static {
        ParcelWrapperTarget.registerDefault(ProtoMessage4.class, defaultInstance);
    }

    public static ProtoMessage4 parseFrom(ByteString byteString, SingletonHolder extensionRegistry) {
        return (ProtoMessage4) ParcelWrapperTarget.parseFromInternal(defaultInstance, byteString, extensionRegistry);
    }

    public static ProtoMessage4 getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, ParcelWrapperTarget arg0) {
        switch (StringUtils.ordinal(methodToInvoke)) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(defaultInstance, "\u0000\u0000", null);
            case 3:
                return new ProtoMessage4();
            case 4:
                return new MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                MessageParser messageParser = parser;
                if (messageParser == null) {
                    synchronized (ProtoMessage4.class) {
                        messageParser = parser;
                        if (messageParser == null) {
                            messageParser = new DefaultInstanceParser(defaultInstance);
                            parser = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw null;
        }
    }
}
