package unnamed;

/**
 * Stand-in for a library's internal named entry, matched against a ListState by name.
 */
public class Entry {
    public String name;

    /** True when this entry belongs to the state; with strict set, the names must be equal too. */
    public boolean matches(ListState state, boolean strict) {
        return !strict || (name != null && name.equals(state.keyName));
    }
}
