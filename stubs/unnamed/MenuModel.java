package unnamed;

import android.content.Context;

/**
 * Stand-in for appcompat's MenuBuilder as a toolbar's menu callback is given it (a PopupState,
 * so a Menu).
 */
public class MenuModel extends PopupState {
    public MenuModel(Context context) {
        super(context);
    }
}
