package unnamed;

import android.view.View;

/**
 * A click action: onViewClick gets the clicked view (an action holder's listener); perform runs
 * an action that needs no view. An implementer overrides the one its role uses.
 */
public interface ActionListener {
    default void onViewClick(View view) {
    }

    default void perform() {
    }
}
