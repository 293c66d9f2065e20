package unnamed;

/**
 * Stand-in for a library's synchronization state object.
 */
public class SyncState {
}
