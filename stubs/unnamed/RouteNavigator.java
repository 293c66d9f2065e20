package unnamed;

/**
 * Stand-in for Navigation's Navigator base class.
 */
public class RouteNavigator {
}
