/*
 * Exposes one shared instance, created once when the class is initialized; the class carries no
 * other fields.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class EmptyMapSingleton {
    public static final EmptyMapSingleton INSTANCE;
    static {
        EmptyMapSingleton emptyMapSingleton = new EmptyMapSingleton();
        Map<String,Object> emptyMap = Collections.emptyMap();
        INSTANCE = emptyMapSingleton;
    }
}
