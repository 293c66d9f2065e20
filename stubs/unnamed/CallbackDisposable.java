package unnamed;

import androidx.activity.OnBackPressedCallback;

/**
 * Stand-in for a merged DisposableEffectResult: kind 4 removes a back callback from its dispatcher.
 */
public final class CallbackDisposable {
    public final int kind;
    public final Object target;

    public CallbackDisposable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void dispose() {
        if (kind == 4) {
            ((OnBackPressedCallback) target).remove();
        }
    }
}
