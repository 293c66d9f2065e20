/*
 * Registers each added destination in one shared graph, marking the destination whose route equals
 * startRoute as the start; build returns that same graph object every call.
 */
package unnamed;

/**
 * Stand-in for Navigation's NavGraphBuilder: collects destinations and builds the graph.
 */
public class GraphBuilder {
    public final NavigatorRegistry registry;
    public final String startRoute;
    private final NavigationGraph graph = new NavigationGraph();

    public GraphBuilder(NavigatorRegistry registry, String startRoute) {
        this.registry = registry;
        this.startRoute = startRoute;
    }

    public void addDestination(Destination destination, String route) {
        graph.register(destination, route);
        if (startRoute.equals(route)) {
            graph.startDestinationId = destination.id;
        }
    }

    public NavigationGraph build() {
        graph.startRoute = startRoute;
        return graph;
    }
}
