package unnamed;

/**
 * A unit of work run inside a store's transaction; its result is returned to the caller.
 */
public interface TaskBody {
    Object runTask();
}
