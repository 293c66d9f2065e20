package unnamed;

import java.io.IOException;
import android.util.JsonWriter;

/**
 * Stand-in for a JSON library internal (reader, adapter or tree parser) that the merged classes reach under this name; only the members they call.
 */
public interface JsonParamsWritable {
    void writeJson(JsonWriter jsonWriter) throws IOException;
}
