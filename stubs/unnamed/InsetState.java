package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for a library's internal insets state: the last start and end boxes seen and the items
 * to walk when they change.
 */
public class InsetState {
    public final ArrayList items = new ArrayList();
    public InsetBox first;
    public InsetBox second;
}
