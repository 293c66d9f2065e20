/*
 * Maps a state to 1 or 2 using a flag read from the target screen.
 */
package unnamed;

import vip.invit.anna.mvp.ui.MainActivity;
import vip.invit.anna.mvp.ui.MyCardActivity;

public final class PreferenceStateCheck extends StateChecker {
    public final int mode;
    public final BaseDialogActivity target;

    public PreferenceStateCheck(BaseDialogActivity target, int mode) {
        super(5, (byte) 0);
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final int resolveState(int state) {
        // Mode 0 needs a MainActivity target and any other mode a MyCardActivity, or the cast
        // fails.
        switch (mode) {
            case 0:
                // Returns 2 only when the flag is set and state is 0: autoRefresh true with state
                // 0 gives 2, while state 3 gives 1.
                return !((MainActivity) target).autoRefresh || state != 0 ? 1 : 2;
            default:
                return !((MyCardActivity) target).isUserPro || state != 0 ? 1 : 2;
        }
    }
}
