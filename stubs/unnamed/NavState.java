package unnamed;

import java.util.LinkedHashMap;

/**
 * Stand-in for Navigation's NavController state as its saver reads it: the back stack, the saved
 * back stacks by id and destination, the navigators and whether a deep link was handled.
 */
public class NavState {
    public final LinkedHashMap backStackStates = new LinkedHashMap();
    public final LinkedHashMap backStackMap = new LinkedHashMap();
    public final ArrayQueue backQueue = new ArrayQueue();
    public final Provider navigatorProvider = new Provider();
    public boolean deepLinkHandled;

    /** The navigators by name. */
    public static class Provider {
        public final LinkedHashMap navigators = new LinkedHashMap();
    }
}
