package unnamed;

import android.content.Context;
import android.widget.ListView;

/**
 * Stand-in for appcompat's DropDownListView: a list that auto-scrolls while a finger drags at its
 * edge, with the pending hover runnable that ActionRunnable kind 16 clears.
 */
public class ScrollableView extends ListView {
    public Runnable hoverRunnable;

    public ScrollableView(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        if (hoverRunnable == null) {
            super.drawableStateChanged();
        }
    }
}
