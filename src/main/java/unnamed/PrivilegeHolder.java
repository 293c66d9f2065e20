package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of the VIP screen's privilege table (item_rv_vip_privilege): the privilege, whether the
 * free plan and the membership have it (the two marks), and, in the header row, the "free" and
 * "member" column titles. MultiTypeAdapter3 fills the views after inflating the row.
 */
public final class PrivilegeHolder extends RecyclerView.ViewHolder {
    public ImageView enableIcon;
    public ImageView ableIcon;
    public TextView descText;
    public TextView freeText;
    public TextView memberText;

    public PrivilegeHolder(View itemView) {
        super(itemView);
    }
}
