package unnamed;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * The Gson type of a paged list answer's data: a list of JSON objects.
 */
public final class TypeTokenHolder extends TypeToken<List<Map<String, Object>>> {
    public final Type type = getType();
}
