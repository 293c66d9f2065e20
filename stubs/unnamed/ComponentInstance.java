package unnamed;

/**
 * Stand-in for a component made from a provider and its settings.
 */
public class ComponentInstance {
    public final ComponentProvider provider;
    public final ComponentSettings settings;

    public ComponentInstance(ComponentProvider provider, ComponentSettings settings) {
        this.provider = provider;
        this.settings = settings;
    }
}
