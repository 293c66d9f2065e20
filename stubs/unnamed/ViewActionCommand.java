package unnamed;

import android.view.View;

/**
 * Stand-in for a library internal that MultiTypeHolder's merged library roles reach under this
 * name (no app screen uses it); only the members they call.
 */
public interface ViewActionCommand {
    boolean onClickHide(View view);
}
