package unnamed;

import java.util.HashMap;

/**
 * Builds the small parameter maps that requests send (one or two key-value pairs).
 */
public final class MapUtils {

    private MapUtils() {
    }

    /** A map with one pair. */
    public static <K, V> HashMap<K, V> of(K key, V value) {
        HashMap<K, V> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    /** A map with one pair. */
    public static <K, V> HashMap<K, V> single(K key, V value) {
        return of(key, value);
    }

    /** A map with one pair. */
    public static <K, V> HashMap<K, V> mapOfPair(K key, V value) {
        return of(key, value);
    }

    /** A map with one pair. */
    public static <K, V> HashMap<K, V> hashMapOf(K key, V value) {
        return of(key, value);
    }

    /** A map with two pairs. */
    public static <K, V> HashMap<K, V> mapOfPairs(K key1, V value1, K key2, V value2) {
        HashMap<K, V> map = of(key1, value1);
        map.put(key2, value2);
        return map;
    }

    /** A map with two pairs. */
    public static <K, V> HashMap<K, V> hashMapOf(K key1, V value1, K key2, V value2) {
        return mapOfPairs(key1, value1, key2, value2);
    }
}
