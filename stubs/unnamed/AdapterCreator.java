package unnamed;

/**
 * Stand-in for the ads SDK's remote adapter creator (a binder interface, not on the class path).
 * Ads load nothing here, so nothing calls members of it.
 */
public interface AdapterCreator {
}
