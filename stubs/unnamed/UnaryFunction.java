package unnamed;

/**
 * Stand-in for the ads SDK's JavaScript event handler.
 */
public interface UnaryFunction {
    void apply(Object argument);
}
