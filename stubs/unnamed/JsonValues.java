package unnamed;

/**
 * Stand-in for json-smart's JSONValue holder of the default reader and its mapper.
 */
public final class JsonValues {
    public static final Reader defaultReader = new Reader();

    private JsonValues() {
    }

    /** The default reader. */
    public static class Reader {
        public Object defaultMapper = new JsonValueMapper();
    }
}
