package unnamed;

/**
 * Stand-in for a kotlinx/coroutines default key object (the inner key of a two-level cache).
 * R8 merged into it other library singletons reached by name: Compose's snapshot mutation
 * policies (DEFAULT, CONTENT, EQUALITY, policy, defaultPolicy), OkHttp's system Dns (DEFAULT) and
 * the coroutine-context key of the DataStore scope.
 */
public class DefaultContentFactory implements ContextKey {
    public static final DefaultContentFactory DEFAULT = new DefaultContentFactory();
    public static final DefaultContentFactory CONTENT = new DefaultContentFactory();
    public static final DefaultContentFactory EQUALITY = new DefaultContentFactory();
    public static final DefaultContentFactory policy = EQUALITY;
    public static final DefaultContentFactory defaultPolicy = EQUALITY;
    public static final DefaultContentFactory dataStoreScopeKey = new DefaultContentFactory();
}
