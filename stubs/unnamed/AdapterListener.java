package unnamed;

/**
 * Stand-in for a library builder factory.
 */
public interface AdapterListener {
    LayoutBuilder build();
}
