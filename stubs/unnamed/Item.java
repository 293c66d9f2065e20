package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for an internal item of InsetState: its child list.
 */
public class Item {
    public final ArrayList children = new ArrayList();
}
