package unnamed;

import android.content.Context;

/**
 * Stand-in for the merged DisposableEffectResult objects of Compose: dispose() undoes what the
 * effect registered. Kind 0 unregisters component callbacks, 2 removes a back listener, 3 and 4
 * detach a listener from its host, 5 removes a back entry and disables the handler when none is
 * left, 6 puts an entry back into themed content.
 */
public final class DisposableResult {
    public final int kind;
    public final Object first;
    public final Object second;

    public DisposableResult(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public void dispose() {
        switch (kind) {
            case 0:
                ((Context) first).getApplicationContext().unregisterComponentCallbacks((ConfigurationCallbacks) second);
                break;
            case 2:
                ((BackDispatch) first).callbacks.remove(second);
                break;
            case 3:
                ((ActiveHostRef) first).host = null;
                break;
            case 4:
                ((ListenerHost) first).listeners.unregister(second);
                break;
            case 5: {
                BackHandlerState state = (BackHandlerState) first;
                state.callbacks.remove(second);
                if (state.callbacks.isEmpty()) {
                    state.enabled.setValue(Boolean.FALSE);
                }
                break;
            }
            case 6:
                ((ThemedContent) first).entries.add(second);
                break;
            default:
                break;
        }
    }
}
