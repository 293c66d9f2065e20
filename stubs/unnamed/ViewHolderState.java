package unnamed;

import android.graphics.RectF;

/**
 * Stand-in for the Compose layout node that hosts an Android view (AndroidViewHolder's node):
 * its bounds and the last update applied to it.
 */
public class ViewHolderState {
    public RectF bounds;
    public StateUpdate lastUpdate;

    public void setBounds(RectF bounds) {
        this.bounds = bounds;
    }

    public void applyUpdate(StateUpdate update) {
        lastUpdate = update;
    }
}
