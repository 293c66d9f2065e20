/*
 * A message type with an int version (field 1) and a byte-string key value (field 3). One static
 * default instance is registered at class load and serves as the template for builders and
 * parsing. dynamicMethod answers the base class's requests by ordinal: metadata naming the two
 * fields, a new instance, a builder, the default instance or a shared parser.
 */
package unnamed;

public final class VersionedKeyValue extends ProtoMessageBase {
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    private static volatile MessageParser PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    private static final VersionedKeyValue DEFAULT_INSTANCE = new VersionedKeyValue();

    private int version_;
    private ByteValue keyValue_;

    /**
     * keyValue_ starts as ByteValue.EMPTY, so a fresh message does not return null from
     * getKeyValue until setKeyValue stores something else.
     */
    public VersionedKeyValue() {
        keyValue_ = ByteValue.EMPTY;
    }

    public static VersionedKeyValueBuilder newBuilder() {
        return (VersionedKeyValueBuilder)VersionedKeyValue.DEFAULT_INSTANCE.createBuilder();
    }

    public static VersionedKeyValue parseFrom(ByteValue data, ExtensionLookup extensionRegistry) {
        VersionedKeyValue parsedMessage = (VersionedKeyValue)ProtoMessageBase.parseMessage(VersionedKeyValue.DEFAULT_INSTANCE, data, extensionRegistry);
        return parsedMessage;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        Object obj;
        // StringUtils.toOrdinal maps the request number to a case, and unknown ordinals reach
        // Fail.unsupported.
        switch(StringUtils.toOrdinal(methodToInvoke)) {
            case 0: {
                obj = (byte)1;
                break;
            }
            case 1: {
                obj = null;
                break;
            }
            case 2: {
                // These names must stay equal to the fields version_ and keyValue_, which are
                // listed here by name.
                Object[] infoFields = new Object[]{"version_", "keyValue_"};
                VersionedKeyValue defaultInstance = VersionedKeyValue.DEFAULT_INSTANCE;
                RawMessageInfo messageInfo = new RawMessageInfo(defaultInstance, "", infoFields);
                obj = messageInfo;
                break;
            }
            case 3: {
                obj = new VersionedKeyValue();
                break;
            }
            case 4: {
                obj = new VersionedKeyValueBuilder(VersionedKeyValue.DEFAULT_INSTANCE);
                break;
            }
            case 5: {
                obj = VersionedKeyValue.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                // Double-checked locking. The volatile PARSER lets the unlocked read see a fully
                // set parser, and the second read inside the lock keeps two threads from both
                // creating one.
                MessageParser parser = VersionedKeyValue.PARSER;
                if(parser == null) {
                    synchronized(VersionedKeyValue.class) {
                        parser = VersionedKeyValue.PARSER;
                        if(parser == null) {
                            DefaultMessageParser defaultParser = new DefaultMessageParser();
                            parser = defaultParser;
                            VersionedKeyValue.PARSER = parser;
                        }
                    }
                }

                obj = parser;
                break;
            }
            default: {
                Fail.unsupported();
                obj = null;
            }
        }

        return obj;
    }

    public final ByteValue getKeyValue() {
        return this.keyValue_;
    }

    public final int getVersion() {
        return this.version_;
    }

    public final void setKeyValue(ArrayByteValue value) {
        this.keyValue_ = value;
    }

    public final void clearVersion() {
        this.version_ = 0;
    }

    static {
        // Registration runs after DEFAULT_INSTANCE exists, because static initializers run in text
        // order.
        ProtoMessageBase.registerDefaultInstance(VersionedKeyValue.class, DEFAULT_INSTANCE);
    }
}
