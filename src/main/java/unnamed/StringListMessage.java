/*
 * Generated message type holding a label, two list fields, a text field and a bit field.
 * dynamicMethod picks one framework operation by index: a byte flag, message info, a new instance,
 * a builder, the default instance, or a lazily built shared parser. A static initializer creates
 * the default instance and registers it before any of these operations can return it.
 */
package unnamed;

public final class StringListMessage extends ParcelWrapperTarget {
  public StringListMessage() {
  }
  private int bitField0_;
  private String label_ = "";
  /**
   * Starts as the shared ProtoArrayList.EMPTY list; secondaryValues_ starts as the very same list
   * object.
   */
  private ProtoList values_ = ProtoArrayList.EMPTY;
  private ProtoList secondaryValues_ = values_;
  private String text_ = "";

  // Dispatches the generated-message operations by their index.
  @Override
  public final Object dynamicMethod(
      int method,
      ParcelWrapperTarget arg0) {
    // The raw index is mapped through StringUtils.ordinalOf before dispatch; only cases 0 and 2 to
    // 6 are handled.
    switch (StringUtils.ordinalOf(method)) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
          Object[] objects = new Object[] {
            "",
            "",
            "",
            "",
            "",
          };
          String info =
              "";
          // Message info is built from the default instance, the info string and the objects
          // array.
          return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new StringListMessage();
      }
      case 4: {
        return new MessageBuilder(DEFAULT_INSTANCE);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        // Double-checked locking: the volatile field is read first and read again under the class
        // lock, so at most one DefaultInstanceParser is stored.
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (StringListMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
    }
    // Any unhandled index ends here, and throw null raises a NullPointerException.
    throw null;
  }

  private static final StringListMessage DEFAULT_INSTANCE;
  static {
    StringListMessage defaultInstance = new StringListMessage();
    DEFAULT_INSTANCE = defaultInstance;
    // Registration is keyed by class, which lets the framework look up this default instance.
    ParcelWrapperTarget.registerDefaultInstance(
      StringListMessage.class, defaultInstance);
  }

  private static volatile MessageParser PARSER;
}
