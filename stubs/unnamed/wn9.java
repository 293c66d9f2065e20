package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Guava's ImmutableMultimap.EntryCollection: a() iterates one (key, value) entry for
 * each value of each key, in order.
 */
public final class wn9 {
    public final xn9 multimap;

    public wn9(xn9 multimap) {
        this.multimap = multimap;
    }

    public Iterator<Map.Entry<Object, Object>> a() {
        List<Map.Entry<Object, Object>> entries = new ArrayList<>(multimap.size);
        for (Map.Entry<Object, Object> entry : multimap.map.map.entrySet()) {
            for (Object value : (Collection<?>) entry.getValue()) {
                entries.add(new AbstractMap.SimpleImmutableEntry<>(entry.getKey(), value));
            }
        }
        return entries.iterator();
    }
}
