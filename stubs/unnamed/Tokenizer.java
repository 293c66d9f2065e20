package unnamed;

/**
 * Stand-in for a library internal that MultiTypeHolder's merged library roles reach under this
 * name (no app screen uses it); only the members they call.
 */
public class Tokenizer {
    public static <T> T tokenize(String p0, boolean p1) {
        return null;
    }

    public static <T> T wordHash(String p0) {
        return null;
    }
}
