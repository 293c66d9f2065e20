package unnamed;

/**
 * Stand-in for a library's read-only view of a StateCell (not on the class path), made by a
 * ContextRouter at its start.
 */
public final class StateWrapper {
    public final StateCell cell;

    public StateWrapper(StateCell cell) {
        this.cell = cell;
    }
}
