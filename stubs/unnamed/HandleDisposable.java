package unnamed;

/**
 * Stand-in for a merged DisposableEffectResult: kind 0 unregisters a saveable registry entry.
 */
public final class HandleDisposable {
    public final RegistryEntry entry;
    public final int kind;

    public HandleDisposable(RegistryEntry entry, int kind) {
        this.entry = entry;
        this.kind = kind;
    }

    public void dispose() {
        if (kind == 0) {
            entry.unregister();
        }
    }
}
