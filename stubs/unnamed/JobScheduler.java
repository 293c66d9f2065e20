package unnamed;

/**
 * Stand-in for the block object a CancellableJob holds (a kotlinx.coroutines select-clause
 * internal). No caller invokes it yet.
 */
public interface JobScheduler {
}
