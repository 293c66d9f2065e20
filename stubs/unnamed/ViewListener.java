package unnamed;

import android.view.View;

/**
 * Stand-in for a library listener interface: told of a click on a view.
 */
public interface ViewListener {
    void onViewClick(View view);
}
