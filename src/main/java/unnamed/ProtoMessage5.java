/*
 * Answers framework queries through dynamicMethod, keyed by the index from ProtoUtil.toIndex: it
 * reports initialization, builds message info, new instances and builders, and hands out the
 * shared default instance or a lazily built parser. The static block creates and registers the
 * default instance, so it exists before any branch returns it.
 */
package unnamed;

public final class ProtoMessage5 extends ParcelWrapperTarget {
   public static final int METHOD_IS_INITIALIZED = 1;
   public static final int METHOD_NEW_MESSAGE_INFO = 2;
   public static final int METHOD_NEW_MUTABLE_INSTANCE = 3;
   public static final int METHOD_NEW_BUILDER = 4;
   private static final ProtoMessage5 DEFAULT_INSTANCE;
   private static volatile MessageParser PARSER;
   private int bitField0;
   private Payload payload_;
   private ProtoList items;
   private ExtraInfo extra;
   private int count;

public ProtoMessage5() {
      // Items start as the shared empty list rather than null.
      this.items = ProtoArrayList.EMPTY;
   }

@Override
public final Object dynamicMethod(int methodToInvoke, ParcelWrapperTarget other) {
	   switch (ProtoUtil.toIndex(methodToInvoke)) {
	   case 0:
		   // Index 0 answers the initialization query with 1.
		   return Byte.valueOf((byte) 1);
	   case 2:
		   Object[] objects = { "", "", "", ItemMessage.class, "", ValueVerifiers.DEFAULT, "" };
		   Object messageInfo =
	    		 new RawMessageInfo(DEFAULT_INSTANCE,
	                    "",
	                    objects);
		   return messageInfo;
	   case 3:
		   return new ProtoMessage5();
	   case 4:
		   return new ProtoMessage5Builder(DEFAULT_INSTANCE);
	   case 5:
		   return DEFAULT_INSTANCE;
	   case 6:
		   MessageParser parser = PARSER;
		   // PARSER is volatile, so a parser published inside the lock is fully visible to threads
		   // that read it without locking.
		   if (parser == null) {
			   // Lazily create the parser with double-checked locking.
			   synchronized (ProtoMessage5.class) {
				   parser = PARSER;
				   if (parser == null) {
					   parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
					   PARSER = parser;
				   }
			   }
		   }
		   return parser;
	   }
	   // Any other index ends in a NullPointerException, since throwing null raises one.
	   throw null;
	   }

static {
      ProtoMessage5 instance = new ProtoMessage5();
      DEFAULT_INSTANCE = instance;
      registerDefault(ProtoMessage5.class, instance);
   }
}
