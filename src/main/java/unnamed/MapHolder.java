package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the object a callback acts on (for the map screen, the TencentMapActivity waiting for the
 * location permission answer) and a map of named values that a delegate copies.
 */
public class MapHolder {
    public final Object target;
    public final Map values = new HashMap();

    public MapHolder(Object target) {
        this.target = target;
    }
}
