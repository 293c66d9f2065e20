package unnamed;

/**
 * Stand-in for a library's "nothing scheduled" handle.
 */
public final class Empty {
    public static final TickResult NONE = new TickResult();

    private Empty() {
    }
}
