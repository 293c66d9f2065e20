package unnamed;

/**
 * Stand-in for the data-transport SQLite store's EventStoreConfig.
 */
public final class StoreConfig {
    public int loadBatchSize = 200;
}
