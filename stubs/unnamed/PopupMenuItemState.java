package unnamed;

import android.widget.CompoundButton;

/**
 * Stand-in for appcompat's sub-menu builder as the merged popup callbacks read it: the item's
 * check holder and the action it opens from.
 */
public class PopupMenuItemState extends PopupState {
    public PopupMenuItemState(android.content.Context context) {
        super(context);
    }

    /** Holds the checkable view of the item. */
    public ToggleHolder toggleHolder;
    /** The menu item this sub-menu belongs to. */
    public Object menuAction;

    /** Holds the item's checkable view. */
    public static class ToggleHolder {
        public CompoundButton toggle;

        public CompoundButton getToggle() {
            return toggle;
        }
    }
}
