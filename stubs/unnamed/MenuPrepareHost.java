package unnamed;

import android.view.Menu;

/**
 * Stand-in for the part of a MenuProvider that prepares a menu before it shows.
 */
public interface MenuPrepareHost {
    void onPrepareMenu(Menu menu);
}
