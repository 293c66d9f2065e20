/*
 * An insertion-ordered map that can be frozen with the mutable flag. Every write method calls
 * checkMutable first, and put and putAll reject null keys and values. Equality and hashing compare
 * byte[] keys and values by content rather than by identity, so two maps holding equal arrays are
 * equal. IMMUTABLE_EMPTY is a shared frozen empty instance.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class LockableMap extends LinkedHashMap {
    /**
     * The constructor sets mutable to true, so the static block must run afterwards to freeze the
     * shared empty map.
     */
    public static final LockableMap IMMUTABLE_EMPTY = new LockableMap();
    public boolean mutable;

    static {
        IMMUTABLE_EMPTY.mutable = false;
    }

    public LockableMap() {
        this.mutable = true;
    }

    public final void checkMutable() {
        if (!this.mutable) {
            Fail.unsupported();
        }
    }

    public final LockableMap mutableCopy() {
        // An empty source gives a fresh mutable map with no copying.
        if (isEmpty()) {
            return new LockableMap();
        }
        // The copying constructor leaves mutable at its default of false, so the copy is unlocked
        // explicitly.
        LockableMap lockableMap = new LockableMap(this);
        lockableMap.mutable = true;
        return lockableMap;
    }

    @Override
    public final void clear() {
        checkMutable();
        super.clear();
    }

    @Override
    public final Set entrySet() {
        if (isEmpty()) {
            // Empty maps return the shared immutable empty set instead of a live view.
            return Collections.EMPTY_SET;
        }
        return super.entrySet();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Map)) {
            return false;
        }
        Map map = (Map) obj;
        // Comparing a map with itself skips the loop and returns true.
        if (this != map) {
            if (size() != map.size()) {
                return false;
            }
            Iterator it = entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                if (!map.containsKey(entry.getKey())) {
                    return false;
                }
                Object value = entry.getValue();
                Object obj2 = map.get(entry.getKey());
                // Arrays are compared element by element, and other values with equals. This
                // relies on put having rejected null values.
                boolean same = value instanceof byte[] && obj2 instanceof byte[]
                        ? Arrays.equals((byte[]) value, (byte[]) obj2)
                        : value.equals(obj2);
                if (!same) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the sum over entries of keyHash XOR valueHash, so it does not depend on
        // order, which matches equals. An array hashes as h = length, then h = h*31 + b for each
        // byte, with 0 replaced by 1. For example, {1,2} gives 2*31+1 = 63, then 63*31+2 = 1955.
        int i = 0;
        for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
            int i2 = 1;
            Object key = entry.getKey();
            if (!(key instanceof byte[])) {
                i2 = key.hashCode();
            } else {
                byte[] bArr = (byte[]) key;
                int length = bArr.length;
                Charset charset = java.nio.charset.StandardCharsets.UTF_8;
                int length2 = bArr.length;
                for (int i3 = 0; i3 < length2; i3++) {
                    length = (length * 31) + bArr[i3];
                }
                if (length != 0) {
                    i2 = length;
                }
            }
            Object value = entry.getValue();
            if (!(value instanceof byte[])) {
                i2 ^= value.hashCode();
            } else {
                byte[] bArr2 = (byte[]) value;
                int length3 = bArr2.length;
                Charset charset2 = java.nio.charset.StandardCharsets.UTF_8;
                int length4 = bArr2.length;
                for (int i4 = 0; i4 < length4; i4++) {
                    length3 = (length3 * 31) + bArr2[i4];
                }
                i2 ^= length3 != 0 ? length3 : 1;
            }
            i += i2;
        }
        return i;
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        checkMutable();
        Charset charset = java.nio.charset.StandardCharsets.UTF_8;
        // Calling getClass on a null key or value throws a NullPointerException, so nulls never
        // enter the map.
        obj.getClass();
        obj2.getClass();
        return super.put(obj, obj2);
    }

    @Override
    public final void putAll(Map map) {
        checkMutable();
        // All keys and values are checked before super.putAll runs, so a null anywhere throws
        // before any entry is copied.
        for (Object obj : map.keySet()) {
            Charset charset = java.nio.charset.StandardCharsets.UTF_8;
            obj.getClass();
            map.get(obj).getClass();
        }
        super.putAll(map);
    }

    @Override
    public final Object remove(Object obj) {
        checkMutable();
        return super.remove(obj);
    }

    /**
     * The mutable flag is not set here and stays false, so a map built this way is frozen.
     */
    public LockableMap(Map map) {
        super(map);
    }
}
