package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of the card pages: the page's picture and its VIP badge.
 */
public class CardPageHolder extends RecyclerView.ViewHolder {
    public ImageView image;
    public ImageView vipIcon;

    public CardPageHolder(View itemView) {
        super(itemView);
    }
}
