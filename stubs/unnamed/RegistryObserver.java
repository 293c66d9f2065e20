package unnamed;

/** Stand-in for an observer kept in a library's global observer registry. */
public interface RegistryObserver {
    void onChanged();
}
