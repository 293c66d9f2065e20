package unnamed;

import android.view.View;

/**
 * Stand-in for a library internal that the merged classes reach under this name; only the members they call.
 */
public interface ViewActionCommand {
    boolean onClickHide(View view);
}
