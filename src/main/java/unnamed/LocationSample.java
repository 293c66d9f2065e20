/*
 * Lite-protobuf-style message holding start, end and duration times plus a presence bit field. One
 * default instance is created and registered when the class loads. Instance creation, builders,
 * message info and parsing are all reached through dynamicMethod.
 */
package unnamed;

public final class LocationSample extends ParcelWrapperTarget {
    private static final LocationSample DEFAULT_INSTANCE;
    private static volatile MessageParser parser;
    private int bitField0;
    private long durationMillis;
    private long endMillis;
    private long startMillis;

    static {
        LocationSample locationSample = new LocationSample();
        DEFAULT_INSTANCE = locationSample;
        ParcelWrapperTarget.registerDefaultInstance(LocationSample.class, locationSample);
    }

    @Override // unnamed.ParcelWrapperTarget
    public final Object dynamicMethod(int i, ParcelWrapperTarget parcelWrapperTarget) {
        // The ordinal picks the result: 0 returns byte 1, 2 the message info, 3 a fresh instance,
        // 4 a builder, 5 the default instance and 6 the parser; any other ordinal, including 1,
        // throws NullPointerException through throw null.
        int methodType = StringUtils.ordinalOf(i);
        if (methodType == 0) {
            return (byte) 1;
        }
        if (methodType == 2) {
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
        }
        if (methodType == 3) {
            return new LocationSample();
        }
        if (methodType != 4) {
            if (methodType == 5) {
                return DEFAULT_INSTANCE;
            }
            if (methodType != 6) {
                throw null;
            }
            // Double-checked locking: the volatile field lets the unlocked read see a fully built
            // parser, and the recheck under the class lock keeps a second one from being created.
            MessageParser messageParser = parser;
            if (messageParser == null) {
                synchronized (LocationSample.class) {
                    messageParser = parser;
                    if (messageParser == null) {
                        messageParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                        parser = messageParser;
                    }
                }
            }
            return messageParser;
        }
        return new MessageBuilder(DEFAULT_INSTANCE);
    }
}
