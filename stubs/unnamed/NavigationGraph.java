package unnamed;

/**
 * Stand-in for Navigation's NavGraph as the Compose NavHost builds it from a start route.
 */
public class NavigationGraph extends DestinationGraph {
    public String startRoute;
}
