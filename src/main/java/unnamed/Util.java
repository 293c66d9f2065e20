package unnamed;

import java.util.List;

/**
 * Small string and list helpers shared by the merged helper classes.
 */
public final class Util {

    /** The HTTP client's name as its threads and logs show it. */
    public static final String okHttpName = "OkHttp";

    private Util() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** The element count places from the end: 1 is the last one. */
    public static Object getFromEnd(int count, List list) {
        return list.get(list.size() - count);
    }
}
