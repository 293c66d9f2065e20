package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The header row of the envelope list: back and confirm buttons and the four category tabs
 * (common, hot, new, recommend).
 */
public class TabViewHolder extends RecyclerView.ViewHolder {
    public ImageView backView;
    public TextView confirmView;
    public TextView commonTab;
    public TextView hotTab;
    public TextView newTab;
    public TextView recommendTab;

    public TabViewHolder(View itemView) {
        super(itemView);
    }
}
