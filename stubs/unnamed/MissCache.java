package unnamed;

import java.util.HashMap;

/**
 * Stand-in for Compose's permanent cache of fonts that failed to load.
 */
public class MissCache extends HashMap<Object, Object> {
}
