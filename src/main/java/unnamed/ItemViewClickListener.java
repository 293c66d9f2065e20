package unnamed;

import android.view.View;

/**
 * Told which item view of an ItemAdapter was clicked.
 */
public interface ItemViewClickListener {
    void onItemViewClick(View itemView);
}
