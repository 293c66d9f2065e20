package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of the font list (item_font_img_view): the font's name drawn in that font, and the mark of
 * the selected one.
 */
public final class FontHolder extends RecyclerView.ViewHolder {
    public TextView fontView;
    public TextView selectView;

    public FontHolder(View itemView) {
        super(itemView);
    }
}
