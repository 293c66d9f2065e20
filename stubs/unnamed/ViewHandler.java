package unnamed;

import android.view.View;

/**
 * Stand-in for a payment SDK's item view click callback; returns whether it handled the click.
 */
public interface ViewHandler {
    boolean handleClick(View view);
}
