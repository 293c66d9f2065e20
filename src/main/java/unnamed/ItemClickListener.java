package unnamed;

import android.view.View;

/**
 * Told of a tap on a row of a list. The adapters set it on each row's view (so it is a click
 * listener) or call it with the row's view and an action, or with the row's position; a handler
 * implements the form its screen uses.
 */
public interface ItemClickListener extends View.OnClickListener {

    /** A tap on a row's view. */
    @Override
    default void onClick(View view) {
    }

    /** A tap on a row's view, with the action it stands for ("" for the row itself). */
    default void onItemClick(View view, String action) {
        onClick(view);
    }

    /** A tap on the row at position. */
    default void onItemClick(int position) {
    }
}
