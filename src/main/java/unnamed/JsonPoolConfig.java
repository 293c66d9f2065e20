/*
 * Reads a pool size once, during class initialization, from a system property and exposes it,
 * together with a shared deque and counter, as static state.
 */
package unnamed;

public final class JsonPoolConfig {
  public static final JsonPoolConfig INSTANCE = new JsonPoolConfig();

  public static final int poolSize;

  public static final kotlin.collections.ArrayDeque sharedHelper = new kotlin.collections.ArrayDeque();
  public static int counter;

  static {
    Object obj;
    try {
      String propertyOrNull = System.getProperty("kotlinx.serialization.json.pool.size");
      if(propertyOrNull == null) {
        obj = null;
      } else {
        // Non-numeric text yields null; for example "4096" gives 4096, while "abc" or a missing
        // property gives 1048576.
        obj = kotlin.text.StringsKt.toIntOrNull(propertyOrNull);
      }
    } catch(Throwable th) {
      obj = new kotlin.Result.Failure(th);
    }
    // A missing or unparsable property falls back to the default size
    Integer num = (Integer) (obj instanceof kotlin.Result.Failure ? null : obj);
    poolSize = num != null ? num.intValue() : 1048576;
  }
}
