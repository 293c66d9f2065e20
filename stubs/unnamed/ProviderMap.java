package unnamed;

import java.util.LinkedHashMap;

/**
 * Stand-in for a map of provided values by key that a composition adds to while an entry is
 * composed.
 */
public class ProviderMap extends LinkedHashMap<Object, Object> {
}
