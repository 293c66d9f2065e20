package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of the template list: the cover image, the template image and its status badge (VIP).
 */
public class TempletViewHolder extends RecyclerView.ViewHolder {
    public ImageView image;
    public ImageView cover;
    public ImageView status;

    public TempletViewHolder(View itemView) {
        super(itemView);
    }
}
