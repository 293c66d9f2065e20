package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Navigation's two step functions over destinations: to the parent graph, and to a
 * graph's start child.
 */
public final class NavFunctions {
    public static final Function1<Object, Object> parentOf = destination -> ((Destination) destination).parent;
    public static final Function1<Object, Object> startChildOf = destination -> {
        if (!(destination instanceof DestinationGraph)) {
            return null;
        }
        DestinationGraph graph = (DestinationGraph) destination;
        return graph.findNode(graph.startDestinationId, true);
    };

    private NavFunctions() {
    }
}
