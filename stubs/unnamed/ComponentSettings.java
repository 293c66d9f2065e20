package unnamed;

/**
 * Stand-in for the settings a component factory pairs with its provider.
 */
public class ComponentSettings {
}
