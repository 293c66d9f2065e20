package unnamed;

/**
 * Stand-in for a DataStore instance (androidx.datastore, not on the class path) as a
 * DataStoreScope names it: the store whose updateData call the scope is running.
 */
public class DataUpdater {
}
