package unnamed;

/**
 * Holds the JSON pool size, read once when the class initializes from the system property, with a
 * fixed fallback.
 */
public final class JsonPoolConfig {
  public static final JsonPoolConfig INSTANCE = new JsonPoolConfig();

  public static final int poolSize;

  public static final tn sharedHelper = new tn();
  public static int counter;

  static {
    Object obj;
    try {
      String propertyOrNull = System.getProperty("kotlinx.serialization.json.pool.size");
      if(propertyOrNull == null) {
        obj = null;
      } else {
        obj = zu5.y1(propertyOrNull);
      }
    } catch(Throwable th) {
      // Any failure reading or parsing the property is caught here, so class initialization does
      // not fail on a bad value.
      obj = new r35(th);
    }
    // A missing or unparsable property falls back to the default size
    Integer num = (Integer) (obj instanceof r35 ? null : obj);
    poolSize = num != null ? num.intValue() : 1048576;
  }
}
