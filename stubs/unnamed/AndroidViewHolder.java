package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for Compose's AndroidViewHolder: the view group that hosts an Android view inside a
 * composition, and the action that applies pending updates to it.
 */
public class AndroidViewHolder extends FrameLayout {
    public ViewUpdateAction updateAction;
    private View view;

    public AndroidViewHolder(Context context) {
        super(context);
    }

    public View getView() {
        return view;
    }

    public void setView$ui_release(View view) {
        if (this.view != view) {
            removeAllViews();
            this.view = view;
            if (view != null) {
                addView(view);
            }
        }
    }
}
