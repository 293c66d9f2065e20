package unnamed;

/**
 * Stand-in for Compose's no-op DisposableEffectResult (an effect with nothing to undo).
 */
public final class EmptyDisposable {
    public final int kind;

    public EmptyDisposable(int kind) {
        this.kind = kind;
    }

    public void dispose() {
        // Nothing was registered, so nothing is undone.
    }
}
