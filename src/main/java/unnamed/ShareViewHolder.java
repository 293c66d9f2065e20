package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A share channel of the share screen (item_rv_share): the channel's icon and the shadow drawn
 * under it. MultiTypeAdapter2 fills the views after inflating the cell.
 */
public final class ShareViewHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public ImageView shadowView;

    public ShareViewHolder(View itemView) {
        super(itemView);
    }
}
