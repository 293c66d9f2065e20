package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of the language list: the language's name and the layout that picks it.
 */
public class LanguageHolder extends RecyclerView.ViewHolder {
    public TextView languageName;
    public FrameLayout editLayout;

    public LanguageHolder(View itemView) {
        super(itemView);
    }
}
