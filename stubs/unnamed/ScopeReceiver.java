package unnamed;

/**
 * Stand-in for the Compose receiver scopes (DisposableEffectScope and similar) that merged Compose
 * lambdas cast their receiver argument to and only null-check.
 */
public interface ScopeReceiver {
}
