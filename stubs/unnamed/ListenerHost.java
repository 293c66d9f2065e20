package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for an object that keeps a list of listeners (register / unregister).
 */
public class ListenerHost {
    /** The registered listeners. */
    public static class Listeners {
        public final List items = new ArrayList();

        public void register(Object listener) {
            items.add(listener);
        }

        public void unregister(Object listener) {
            items.remove(listener);
        }
    }

    public final Listeners listeners = new Listeners();
}
