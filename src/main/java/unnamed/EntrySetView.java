/*
 * Presents the entries of an ArrayBackedMap as a fixed-size set whose size is given at
 * construction. Iteration and copying into an array both go through the list view built by
 * createAsList.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class EntrySetView extends ImmutableSetBase {
    public final transient Object[] entries;
    public final transient ArrayBackedMap map;
    public final transient int size;

    public EntrySetView(ArrayBackedMap map, Object[] objArr, int i) {
        this.map = map;
        this.entries = objArr;
        this.size = i;
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        return asList().copyIntoArray(objArr);
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // An entry counts as contained only if its value is non-null and equals the map's
            // value for its key. Entries holding null values are therefore never reported as
            // contained.
            return value != null && value.equals(this.map.get(key));
        }
        return false;
    }

    @Override
    public final ImmutableListBase createAsList() {
        return new EntrySetAsList(this);
    }

    @Override
    public final Iterator iterator() {
        return asList().listIterator(0);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
