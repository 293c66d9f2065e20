package unnamed;

/**
 * Stand-in for the concrete lazy holder that a saver casts to.
 */
public class LazyHolderImpl extends LazyHolder {
    public LazyHolderImpl(kotlin.Lazy lazyValue) {
        this.lazyValue = lazyValue;
    }
}
