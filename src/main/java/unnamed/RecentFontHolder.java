package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The "recently used font" row at the top of the font list (layout_recent_font): the font's
 * name, its "use" button (and the area around it) and the selected mark. EnvelopeFontAdapter
 * fills the views after inflating the row.
 */
public final class RecentFontHolder extends RecyclerView.ViewHolder {
    public TextView useView;
    public View useLayout;
    public TextView fontView;
    public TextView selectView;

    public RecentFontHolder(View itemView) {
        super(itemView);
    }
}
