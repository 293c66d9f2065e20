package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import vip.invit.anna.widget.RoundRectView;

/**
 * A recent colour of the text editor: the swatch drawn in that colour.
 */
public class ColorViewHolder extends RecyclerView.ViewHolder {
    public RoundRectView colorView;

    public ColorViewHolder(View itemView) {
        super(itemView);
    }
}
