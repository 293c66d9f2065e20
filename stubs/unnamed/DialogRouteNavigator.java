package unnamed;

/**
 * Stand-in for Navigation Compose's DialogNavigator.
 */
public class DialogRouteNavigator extends RouteNavigator {
}
