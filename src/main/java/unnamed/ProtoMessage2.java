/*
 * Holds two ByteString fields and a nested message behind read-only getters, with static parseFrom
 * methods for streams and byte arrays. One default instance, built and registered with
 * GeneratedMessageBase in the static initializer, serves as the prototype for parsing and
 * building, and dynamicMethod returns it along with new instances, a builder, field metadata and a
 * parser. The parser is created lazily on its first request and then shared.
 */
package unnamed;

public final class ProtoMessage2 extends GeneratedMessageBase {
   private static final ProtoMessage2 DEFAULT_INSTANCE;
   /**
    * volatile so the double-checked creation in dynamicMethod hands other threads a fully built
    * parser.
    */
   private static volatile MessageParser PARSER;
   private int bitField;
   private ByteString payload = ByteString.EMPTY;
   private ByteString extraPayload;
   private NestedProto nested;

   static {
      ProtoMessage2 proto = new ProtoMessage2();
      DEFAULT_INSTANCE = proto;
      GeneratedMessageBase.registerDefaultInstance(ProtoMessage2.class, proto);
   }

   public ProtoMessage2() {
      // extraPayload starts out as the same empty ByteString as payload.
      this.extraPayload = this.payload;
      // nested stays null until set; getNested then returns NestedProto's default instance instead
      // of null.
      this.nested = null;
   }

   public static ProtoMessage2 parseFrom(MessageInput input, SingletonHolder registry) {
      return (ProtoMessage2) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, input, registry);
   }

   public static ProtoMessage2 parseFrom(byte[] data, SingletonHolder registry) throws MessageParseException {
      GeneratedMessageBase message = GeneratedMessageBase.parsePartialFrom(DEFAULT_INSTANCE, data, data.length, registry);
      // The byte-array path checks the parsed message with checkInitialized before the cast.
      GeneratedMessageBase.checkInitialized(message);
      return (ProtoMessage2) message;
   }

   public final ByteString getExtraPayload() {
      return this.extraPayload;
   }

   @Override
   public final Object dynamicMethod(int method, GeneratedMessageBase other) {
      // The method code is first mapped to an ordinal; ordinals 0 and 2 to 6 return the values
      // below, and any other ordinal, 1 included, reaches throw null, which throws a
      // NullPointerException.
      switch (ProtoUtil.toOrdinal(method)) {
      default:
         throw null;
      case 0:
         return (byte)1;
      case 2:
         Object[] fieldInfo = new Object[4];
         fieldInfo[0] = "";
         fieldInfo[1] = "";
         fieldInfo[2] = "";
         fieldInfo[3] = "";
         return new RawMessageInfo(DEFAULT_INSTANCE, "", fieldInfo);
      case 3:
         return new ProtoMessage2();
      case 4:
         return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         // Double-checked locking: the unlocked read is the fast path, and re-reading under the
         // class lock means racing threads still create only one DefaultInstanceParser.
         MessageParser parser = PARSER;
         if (parser == null) {
            synchronized(ProtoMessage2.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }

            return parser;
         } else {
            return parser;
         }
      }
   }

   public final NestedProto getNested() {
      NestedProto value = this.nested;
      if (value == null) {
         value = NestedProto.getDefaultInstance();
      }

      return value;
   }

   public final ByteString getPayload() {
      return this.payload;
   }
}
