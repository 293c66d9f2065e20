package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the library host whose tasks DispatchTask2 runs: its entries, resource, listener
 * and flags.
 */
public class TaskHost {
    public final List<HostEntry> entries = new ArrayList<>();
    public final ResourceHolder resourceHolder = new ResourceHolder();
    public HostListener listener;
    public boolean closed;
    public boolean invalidated;
    public int updates;

    /** Brings the host up to date: clears the invalidated flag. */
    public void update() {
        updates++;
        invalidated = false;
    }
}
