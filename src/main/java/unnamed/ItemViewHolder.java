/*
 * RecyclerView holder with public slots for an image, a text and a container; the constructor only
 * passes the item view on, so the slots stay null until something assigns them.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public TextView textView;
    public FrameLayout container;
    public ItemViewHolder(View view) {
        super(view);
    }
}
