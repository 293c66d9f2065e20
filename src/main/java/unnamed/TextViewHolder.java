package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of the common-problem list (item_rv_document): the document's title.
 */
public class TextViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;

    public TextViewHolder(View itemView) {
        super(itemView);
    }
}
