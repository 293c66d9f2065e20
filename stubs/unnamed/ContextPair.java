package unnamed;

/**
 * Stand-in for the pair (context, saved thread state) that kotlinx.coroutines' undispatched
 * coroutine keeps to restore after a resume.
 */
public final class ContextPair {
    public final Object first;
    public final Object second;

    public ContextPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
