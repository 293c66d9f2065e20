package unnamed;

/**
 * Stand-in for a host of a player component: the component it releases, checked before use.
 */
public class ComponentHost {
    public ServiceComponent component;

    /** Throws when there is no component. */
    public static void checkComponent(ServiceComponent component) {
        if (component == null) {
            throw new IllegalStateException("component not set");
        }
    }
}
