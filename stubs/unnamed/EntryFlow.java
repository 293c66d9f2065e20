package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the controller's StateFlow of visible back-stack entries.
 */
public class EntryFlow {
    public List<BackStackEntry> value = new ArrayList<>();
}
