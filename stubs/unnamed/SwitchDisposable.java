package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * Stand-in for merged DisposableEffectResult objects: kind 1 removes the fragment found in a
 * container from its manager; kind 7 releases the tokens left in a state through the tracker.
 */
public final class SwitchDisposable {
    public final int kind;
    public final Object first;
    public final Object second;

    public SwitchDisposable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public void dispose() {
        if (kind == 1) {
            if (first instanceof Fragment && second instanceof FragmentManager) {
                FragmentManager manager = (FragmentManager) second;
                if (!manager.isStateSaved()) {
                    manager.beginTransaction().remove((Fragment) first).commitNow();
                }
            }
        } else if (kind == 7) {
            Object tokens = ((ValueState) first).getValue();
            if (tokens instanceof List) {
                for (Object token : (List) tokens) {
                    ((SessionTracker) second).tokenRegistry().release((SessionToken) token);
                }
            }
        }
    }
}
