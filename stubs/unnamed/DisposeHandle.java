package unnamed;

/**
 * Stand-in for the merged DisposableEffectResult objects that Compose effects return: dispose()
 * undoes what the effect set up on its owner (the kind says which owner).
 */
public final class DisposeHandle {
    public final int kind;
    public final Object owner;

    public DisposeHandle(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public void dispose() {
        if (owner instanceof EffectOwner) {
            ((EffectOwner) owner).onDispose();
        }
    }
}
