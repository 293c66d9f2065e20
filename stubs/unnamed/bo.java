package unnamed;

import java.util.HashMap;

/**
 * Stand-in for an obfuscated library map class (androidx ArrayMap/SimpleArrayMap, merged; the int
 * is the merged kind) that the LINE sign-in builds its request body in: keys to values.
 */
public class bo extends HashMap<String, Object> {
    public final int kind;

    public bo(int kind) {
        this.kind = kind;
    }
}
