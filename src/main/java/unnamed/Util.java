package unnamed;

import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import okio.Source;

/**
 * Small string and list helpers shared by the merged helper classes.
 */
public final class Util {

    /** The HTTP client's name as its threads and logs show it. */
    public static final String okHttpName = "OkHttp";

    /** The time zone of HTTP dates (UTC). */
    public static final TimeZone TIME_ZONE = okhttp3.internal.Util.UTC;

    private Util() {
    }

    /** Reads and drops the rest of source within timeoutMillis; true if it reached its end. */
    public static boolean discardRemaining(Source source, int timeoutMillis) {
        return okhttp3.internal.Util.discard(source, timeoutMillis, TimeUnit.MILLISECONDS);
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** The element count places from the end: 1 is the last one. */
    public static Object getFromEnd(int count, List list) {
        return list.get(list.size() - count);
    }
}
