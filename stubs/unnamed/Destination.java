package unnamed;

/**
 * Stand-in for androidx.navigation's NavDestination: a node of the navigation graph with its id
 * and the graph that holds it.
 */
public class Destination {
    public int id;
    public DestinationGraph parent;
    public String route;
}
