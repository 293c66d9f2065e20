package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for RecyclerView's DefaultItemAnimator internals: the batches of pending changes and
 * the step that starts one change's animation.
 */
public class CustomItemAnimator {
    public final ArrayList<ArrayList<ItemChangeInfo>> mChangesList = new ArrayList<>();

    /** Starts the fade between the old and new view of one change. */
    public void animateChangeImpl(ItemChangeInfo change) {
        if (change.oldHolder != null) {
            change.oldHolder.itemView.setAlpha(0f);
        }
        if (change.newHolder != null) {
            change.newHolder.itemView.setAlpha(1f);
        }
    }
}
