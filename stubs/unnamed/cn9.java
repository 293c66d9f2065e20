package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

/**
 * Stand-in for the entry-set view of a Guava builder's backing map: e is that map, and the view
 * iterates its entries.
 */
public class cn9 extends AbstractSet<Map.Entry> {
    public final Map e;

    public cn9(Map map) {
        this.e = map;
    }

    @Override
    public Iterator<Map.Entry> iterator() {
        return (Iterator) e.entrySet().iterator();
    }

    @Override
    public int size() {
        return e.size();
    }
}
