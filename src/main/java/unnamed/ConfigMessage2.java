/*
 * Holds a message with a version number, two zg9 values and a boolean flag, and records which of
 * them have been set as bits in bitField0. The static setters write a field and set its bit, and
 * the has methods test those bits. k answers the numbered requests of xea with the default
 * instance, a new instance, a builder, or an sha object built from the default instance.
 */
package unnamed;

public final class ConfigMessage2 extends xea {
    private static final ConfigMessage2 DEFAULT_INSTANCE = new ConfigMessage2();
    /**
     * Presence bits are 1 for version, 2 for first, 4 for second and 8 for flag; nothing here
     * clears them.
     */
    private int bitField0;
    private int version;
    private zg9 first;
    private zg9 second;
    private boolean flag;

    static {
        xea.g(ConfigMessage2.class, DEFAULT_INSTANCE);
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.h();
    }

    public static void setVersion(ConfigMessage2 listItem, int value) {
        listItem.bitField0 |= 1;
        listItem.version = value;
    }

    public static void setFirst(ConfigMessage2 item, zg9 value) {
        item.first = value;
        item.bitField0 |= 2;
    }

    public static void setSecond(ConfigMessage2 item, zg9 value) {
        item.second = value;
        item.bitField0 |= 4;
    }

    public static void setFlag(ConfigMessage2 item, boolean value) {
        item.bitField0 |= 8;
        item.flag = value;
    }

    @Override
    public final Object k(int method) {
        // Each case matches the request number minus one. Request 1 gives byte 1, 3 the sha
        // object, 4 a new instance, 5 a builder and 6 the default instance; any other number, 2
        // included, gives null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{
                        "",
                        "",
                        "",
                        "",
                        ""
                };
                ConfigMessage2 defaultInstance = DEFAULT_INSTANCE;
                return new sha(defaultInstance, "", objects);
            case 3:
                return new ConfigMessage2();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final int getVersion() {
        return version;
    }

    public final zg9 getFirst() {
        // An unset first falls back to zg9.r() rather than null, and getSecond does the same.
        zg9 firstObject = first == null ? zg9.r() : first;
        return firstObject;
    }

    public final zg9 getSecond() {
        zg9 secondObject = second == null ? zg9.r() : second;
        return secondObject;
    }

    public final boolean getFlag() {
        return flag;
    }

    public final boolean hasVersion() {
        return (bitField0 & 1) != 0;
    }

    public final boolean hasFlag() {
        return (bitField0 & 8) != 0;
    }

    public final boolean hasSecond() {
        return (bitField0 & 4) != 0;
    }
}
