package unnamed;

import java.lang.reflect.Type;

/**
 * Stand-in for a library holder of a reflected type.
 */
public interface TypeHolder {
    Type getType();
}
