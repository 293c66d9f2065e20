package unnamed;

/**
 * Stand-in for the DAO-like target that a delegate wraps (WrapperDelegate, DispatchWrapper).
 */
public interface DelegateTarget {
}
