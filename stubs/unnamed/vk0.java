package unnamed;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the backing map of Guava's multimap builder (aw8.e): keys in insertion order, each
 * with its collected values; its entry set is a cn9 view.
 */
public final class vk0 extends AbstractMap<Object, Object> {
    private final Map<Object, Object> entries = new LinkedHashMap<>();

    @Override
    public Object get(Object key) {
        return entries.get(key);
    }

    @Override
    public Object put(Object key, Object value) {
        return entries.put(key, value);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Set entrySet() {
        return new cn9(entries);
    }
}
