package unnamed;

/**
 * Stand-in for the library context that objects are resolved in: it has a parent context (null at
 * the root), and resolving an object follows its chain of links to the object it stands for.
 */
public class ResolutionContext {
    public final ResolutionContext parent;

    public ResolutionContext(ResolutionContext parent) {
        this.parent = parent;
    }

    /** The object that resolvable stands for in the context (the end of its links). */
    public static Resolvable resolve(ResolutionContext context, Resolvable resolvable) {
        return resolvable == null ? null : resolvable.follow();
    }
}
