package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The header row of the template list: its back button and its title.
 */
public class HeaderViewHolder extends RecyclerView.ViewHolder {
    public ImageView back;
    public TextView title;

    public HeaderViewHolder(View itemView) {
        super(itemView);
    }
}
