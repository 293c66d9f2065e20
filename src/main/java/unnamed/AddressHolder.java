package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of the map search results: the place's name and address, and the layout that picks it.
 */
public class AddressHolder extends RecyclerView.ViewHolder {
    public TextView nameText;
    public TextView addressText;
    public FrameLayout editLayout;

    public AddressHolder(View itemView) {
        super(itemView);
    }
}
