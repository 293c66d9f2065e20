package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for a bottom sheet's accessibility action: kind 1 hides the sheet, 2 expands it, 3
 * partially expands it.
 */
public final class SheetAction implements Function0 {
    public final BottomSheetModel state;
    public final SheetScope scope;
    public final int kind;

    public SheetAction(BottomSheetModel state, SheetScope scope, int kind) {
        this.state = state;
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Snaps at once, ignoring scope; Compose's sheet actions launch an animated move there.
        switch (kind) {
            case 1:
                state.snapTo(SheetPosition.Hidden);
                break;
            case 2:
                state.snapTo(SheetPosition.Expanded);
                break;
            case 3:
                state.snapTo(SheetPosition.HalfExpanded);
                break;
            default:
                break;
        }
        return Boolean.TRUE;
    }
}
