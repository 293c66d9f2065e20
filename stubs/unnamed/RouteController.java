package unnamed;

/**
 * Stand-in for Navigation's NavController as the navigate-options lambda reads it: its graph and
 * the destination now shown.
 */
public class RouteController {
    public DestinationGraph graph;
    public Destination current;

    public Destination currentDestination() {
        return current;
    }
}
