package unnamed;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Stand-in for material BottomSheetBehavior.StateSettlingTracker: the sheet, the state it is
 * settling to, its drag helper and whether a settle step is posted.
 */
public final class SheetSettler {
    public final BottomSheetBehavior sheet;
    public SettleWithSpring dragHelper;
    public int settleState;
    public boolean pending;

    public SheetSettler(BottomSheetBehavior sheet) {
        this.sheet = sheet;
    }

    /** Records the target state; once the drag helper stops, the behaviour is set to it. */
    public void settle(int state) {
        settleState = state;
        if (dragHelper == null || !dragHelper.continueSettling()) {
            sheet.setState(state);
        } else {
            pending = true;
        }
    }
}
