package unnamed;

/**
 * Stand-in for a component factory's inputs: its provider and its settings.
 */
public class ComponentPair {
    public Object provider;
    public Object settings;

    public ComponentPair(Object provider, Object settings) {
        this.provider = provider;
        this.settings = settings;
    }
}
