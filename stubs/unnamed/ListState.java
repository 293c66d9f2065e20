package unnamed;

/**
 * Stand-in for a library's internal list state that MultiDispatchCallback.indexOf matches entries
 * against: the key name it looks for.
 */
public class ListState {
    public String keyName;
}
