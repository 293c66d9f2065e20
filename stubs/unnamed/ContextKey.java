package unnamed;

/**
 * Stand-in for kotlin's CoroutineContext.Key as the merged coroutine classes name it: the key
 * under which an element of a coroutine context is found. It is kotlin's own key type, so an
 * element keyed by it can join a real coroutine context.
 */
public interface ContextKey extends kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.CoroutineContext.Element> {
}
