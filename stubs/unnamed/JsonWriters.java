package unnamed;

import android.util.JsonWriter;
import java.util.Map;

/**
 * Stand-in for a JSON library internal (reader, adapter or tree parser) that the merged classes reach under this name; only the members they call.
 */
public class JsonWriters {
    public static <T> T writeMap(JsonWriter p0, Map p1) {
        return null;
    }
}
