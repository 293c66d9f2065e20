package unnamed;

import android.view.View;

/**
 * Stand-in for Compose's AndroidViewHolder base: the Android view it hosts.
 */
public class ViewHolderBase {
    private View view;

    public View getView() {
        return view;
    }

    public void setView$ui_release(View view) {
        this.view = view;
    }
}
