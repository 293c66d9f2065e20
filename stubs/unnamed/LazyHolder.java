package unnamed;

/**
 * Stand-in for a Compose holder whose saved value is computed lazily.
 */
public class LazyHolder {
    public kotlin.Lazy lazyValue;
}
