package unnamed;

import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Compose's FontFamilyResolver: resolves a request to a typeface state (here the
 * system typeface of the weight and style, cached per request).
 */
public class TypefaceResolver {
    private final Map<TypefaceKey, ValueState> cache = new HashMap<>();

    public synchronized ValueState resolve(TypefaceKey key) {
        ValueState state = cache.get(key);
        if (state == null) {
            Typeface typeface = Typeface.create(Typeface.DEFAULT, key.weight.weight, key.style == 1);
            state = new MutableValueState(typeface);
            cache.put(key, state);
        }
        return state;
    }
}
