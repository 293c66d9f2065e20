package unnamed;

/**
 * Stand-in for kotlin's CoroutineContext.Key as the merged coroutine classes name it: the key
 * under which an element of a coroutine context is found.
 */
public interface ContextKey {
}
