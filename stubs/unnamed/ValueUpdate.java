package unnamed;

/**
 * Stand-in for a value-change event: the state it belongs to and the raw new value.
 */
public class ValueUpdate {
    public ObservableState state;
    public Object rawValue;
}
