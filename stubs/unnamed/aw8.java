package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

/**
 * Stand-in for Guava's ImmutableListMultimap.Builder as SignedValueTable uses it: b(key, values)
 * adds values under key (putAll); e is the builder's map of key to its collected values, null
 * until the first put.
 */
public final class aw8 {
    public Object e;

    @SuppressWarnings("unchecked")
    public aw8 b(Object key, Object[] values) {
        if (e == null) {
            e = new vk0();
        }
        Map<Object, Collection<Object>> map = (Map<Object, Collection<Object>>) e;
        Collection<Object> list = map.get(key);
        if (list == null) {
            list = new un9();
            map.put(key, list);
        }
        list.addAll(Arrays.asList(values));
        return this;
    }
}
