package unnamed;

/**
 * A message type whose behavior comes from dynamicMethod, which maps a request ordinal to a
 * result: an initialized flag, message info, a new instance, a builder, the shared default
 * instance or the parser.
 */
public final class ProtoMessage3 extends ParcelWrapperTarget {

  public static final int STATE_NEW = 1;

  private static volatile MessageParser parser;

  private int status;

  private int flags;

  /**
   * Must be created before the static block below registers it, which declaration order ensures.
   */
  private static final ProtoMessage3 DEFAULT_INSTANCE = new ProtoMessage3();

  static {
    ParcelWrapperTarget.registerDefaultInstance(ProtoMessage3.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dynamicMethod(int method, ParcelWrapperTarget arg) {
    // Ordinal 1 and any value not listed reach the default branch, where throw null raises a
    // NullPointerException.
    switch (StringUtils.ordinalOf(method)) {
      case 0:
        // Byte 1 reports the message as initialized.
        return (byte) 1;
      case 2:
        Object[] objects =
            new Object[] {
              "",
              "",
              ValueVerifiers.DEFAULT,
            };
        String info = "";
        return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
      case 3:
        return new ProtoMessage3();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked locking: parser is volatile, so the lock is taken only while no parser
        // exists, and only one parser is ever stored.
        MessageParser p = parser;
        if (p == null) {
          synchronized (ProtoMessage3.class) {
            p = parser;
            if (p == null) {
              parser = p = new DefaultInstanceParser(DEFAULT_INSTANCE);
            }
          }
        }
        return p;
      default:
        throw null;
    }
  }

}
