package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a library's global observer registry: the lock and the registered observers. */
public final class ObserverRegistry {
    public static final Object LOCK = new Object();
    public static final List<RegistryObserver> observers = new ArrayList<>();

    private ObserverRegistry() {
    }
}
