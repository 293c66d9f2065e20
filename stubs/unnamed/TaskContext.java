package unnamed;

/** Stand-in for a kotlinx.coroutines CoroutineContext element passed to launch. */
public interface TaskContext {
}
