package unnamed;

import java.lang.reflect.Type;

/**
 * Stand-in for a library holder of a reflected type (Gson's TypeToken holders).
 */
public interface TypeProvider {
    Type getType();
}
