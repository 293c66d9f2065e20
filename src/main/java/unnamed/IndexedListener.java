package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Logs a failed Play services task (kind 8: fetching the details of a predicted place, which
 * leaves that place out of the search results).
 */
public class IndexedListener implements OnFailureListener {
    public final int kind;

    public IndexedListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) {
        Log.e("TAG", "Place fetch failed: " + e.getMessage());
    }
}
