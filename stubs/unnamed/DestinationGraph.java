package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for androidx.navigation's NavGraph: a destination holding child destinations by id,
 * with a start destination and the routes registered so far.
 */
public class DestinationGraph extends Destination {
    public int startDestinationId;
    public final List routes = new ArrayList();
    private final Map<Integer, Destination> nodes = new LinkedHashMap<>();

    /** Adds the destination as a child of this graph under its id, remembering the route. */
    public void register(Destination destination, String route) {
        destination.parent = this;
        if (route != null) {
            destination.route = route;
        }
        nodes.put(destination.id, destination);
    }

    /** The child with this id; with searchParents, the parents' children are searched too. */
    public Destination findNode(int id, boolean searchParents) {
        Destination node = nodes.get(id);
        if (node == null && searchParents && parent != null) {
            return parent.findNode(id, true);
        }
        return node;
    }
}
