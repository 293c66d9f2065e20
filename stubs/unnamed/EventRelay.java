package unnamed;

/**
 * Stand-in for the ads SDK's event relay type that its bindings provide and register with an
 * executor (see ListenerPair).
 */
public interface EventRelay {
}
