package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of the photo folder list: the folder's cover, its name and its photo count.
 */
public class FolderViewHolder extends RecyclerView.ViewHolder {
    public ImageView cover;
    public TextView title;
    public TextView count;

    public FolderViewHolder(View itemView) {
        super(itemView);
    }
}
