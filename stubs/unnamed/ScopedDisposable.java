package unnamed;

import java.util.Map;

/**
 * Stand-in for the merged DisposableEffectResult objects of saveable state: dispose() removes
 * what the effect put in. The (entry, holder, key) form saves the entry's values and drops the
 * key's registry; kind 0 removes a provided value, kind 1 removes a state from its map.
 */
public final class ScopedDisposable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ScopedDisposable(RegistryEntryHolder entry, SaveableHolder holder, Object key) {
        this(2, entry, holder, key);
    }

    public ScopedDisposable(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public void dispose() {
        switch (kind) {
            case 0:
                ((ProviderMap) first).remove(third);
                break;
            case 1:
                ((Map) second).remove(third);
                break;
            case 2:
                ((SaveableHolder) second).registries.remove(third);
                break;
            default:
                break;
        }
    }
}
