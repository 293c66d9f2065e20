/*
 * Message class with two presence-tracked scalar fields and a one-of payload that holds either an
 * event or a config. Static setters write straight into an instance, and builders come from the
 * shared default instance. dynamicMethod answers requests for the schema, new instances, builders
 * and the default.
 */
package unnamed;

public final class ProtoConfig2 extends ProtoMessageBase {
        private static final ProtoConfig2 DEFAULT_INSTANCE = new ProtoConfig2();
        /**
         * Bit 1 marks typeIndex as set and bit 2 marks level as set.
         */
        private int bitField0;
        private int level;
        /**
         * 0 means no payload, 3 an EventPayload and 4 a ConfigPayload. Setting one payload
         * replaces the other.
         */
        private int payloadCase = 0;
        private Object payload;

        public static void setTypeIndex(ProtoConfig2 instance, int value) {
                // Stores one less than the value given, so passing 1 stores 0.
                instance.typeIndex = value - 1;
                instance.bitField0 |= 1;
        }
        private int typeIndex;

        public static ProtoConfig2Builder newBuilder() {
                return (ProtoConfig2Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static void setLevel(ProtoConfig2 instance, LevelValue value) {
                instance.level = value.number;
                instance.bitField0 |= 2;
        }

        public static void setConfig(ProtoConfig2 instance, ConfigPayload value) {
                instance.payload = value;
                instance.payloadCase = 4;
        }

        public static void setEvent(ProtoConfig2 instance, EventPayload value) {
                instance.payload = value;
                instance.payloadCase = 3;
        }

        @Override
        public final Object dynamicMethod(int value) {
                // Value 1 returns byte 1, 3 the message info, 4 a new message, 5 a new builder and
                // 6 the default instance. Value 2 and any other value throw a
                // NullPointerException.
                switch(value - 1) {
                        case 0:
                                return (byte)1;
                        case 2:
                                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", EnumVerifiers.LEVEL_VERIFIER, ExtraPayload.class, EventPayload.class, ConfigPayload.class, "", EnumVerifiers.TYPE_VERIFIER});
                        case 3:
                                return new ProtoConfig2();
                        case 4:
                                return new ProtoConfig2Builder(DEFAULT_INSTANCE);
                        case 5:
                                return DEFAULT_INSTANCE;
                        default:
                                throw null;
                }
        }

        public final ConfigPayload getConfig() {
                // Returns the stored config only when case 4 is active; otherwise it returns the
                // ConfigPayload default.
                return payloadCase == 4 ? (ConfigPayload) payload : ConfigPayload.getDefaultInstance();
        }

        static {
                // Registers the default instance so the base class can find it by class.
                ProtoMessageBase.registerDefault(ProtoConfig2.class, DEFAULT_INSTANCE);
        }
}
