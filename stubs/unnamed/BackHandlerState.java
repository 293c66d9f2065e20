package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for a Compose back handler's state: its callback entries and whether it is enabled.
 */
public class BackHandlerState {
    public final ArrayList callbacks = new ArrayList();
    public final MutableValueState enabled = new MutableValueState(Boolean.FALSE);

    /** Runs the most recently added entry; false when none is enabled. */
    public boolean handleBack() {
        if (!Boolean.TRUE.equals(enabled.getValue()) || callbacks.isEmpty()) {
            return false;
        }
        ((BackEntry) callbacks.get(callbacks.size() - 1)).onBack.run();
        return true;
    }
}
