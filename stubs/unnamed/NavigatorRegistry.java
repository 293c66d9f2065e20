package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Navigation's NavigatorProvider: navigators by name.
 */
public class NavigatorRegistry {
    public final Map<String, RouteNavigator> navigators = new LinkedHashMap<>();

    public void addNavigator(String name, RouteNavigator navigator) {
        navigators.put(name, navigator);
    }

    /**
     * Unknown names give null here; Navigation's NavigatorProvider throws instead.
     */
    public RouteNavigator getNavigator(String name) {
        return navigators.get(name);
    }
}
