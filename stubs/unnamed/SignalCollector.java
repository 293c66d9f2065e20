package unnamed;

/**
 * Stand-in for the ads SDK's signal collector (the provided component is not used further here).
 */
public final class SignalCollector {
}
