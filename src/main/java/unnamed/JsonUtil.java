package unnamed;

/**
 * Reads a bean from JSON through {@link JsonUtils}.
 */
public final class JsonUtil {

    private JsonUtil() {
    }

    public static <T> T fromJson(Class<T> cls, Object gson, String json) {
        return JsonUtils.fromJson(cls, gson, json);
    }
}
