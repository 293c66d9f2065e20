package unnamed;

/**
 * Stand-in for a library internal that MultiTypeHolder's merged library roles reach under this
 * name (no app screen uses it); only the members they call.
 */
public class RollingHash {
    public static <T> T initialHash(String[] p0, int p1) {
        return null;
    }

    public static <T> T join(String[] p0, int p1, int p2) {
        return null;
    }

    public static <T> T offer(int p0, long p1, String p2, int p3, java.util.PriorityQueue p4) {
        return null;
    }

    public static <T> T power(int p0, long p1) {
        return null;
    }
}
