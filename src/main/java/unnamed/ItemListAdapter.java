package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of items and the listener told which one was chosen (see ClickPositionListener).
 */
public class ItemListAdapter {
    public final List items = new ArrayList();
    public Listener listener;

    /** Told of a choice: one item by position, or the selection as a whole. */
    public interface Listener {
        void onItemSelected(int position);

        void onSelect();
    }
}
