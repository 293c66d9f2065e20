package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Material 3's SheetState: the current position and the anchors (offset of each
 * position the sheet can rest at).
 */
public class BottomSheetModel {
    public final MutableValueState currentValue = new MutableValueState(SheetPosition.Hidden);
    private final Map<Float, SheetPosition> anchors = new LinkedHashMap<>();

    /** Anchors by offset. */
    public Map<Float, SheetPosition> anchors() {
        return anchors;
    }

    public void snapTo(SheetPosition position) {
        currentValue.setValue(position);
    }
}
