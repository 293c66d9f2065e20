package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase components' ComponentContainer: hands out the registered instance of a
 * type.
 */
public class DependencyContainer {
    private final Map<Class, Object> components = new HashMap<>();

    public void put(Class type, Object instance) {
        components.put(type, instance);
    }

    public Object get(Class type) {
        return components.get(type);
    }
}
