package unnamed;

/**
 * Stand-in for Kotlin's Function0 returning Unit (a callback with no argument).
 */
public interface VoidFunction {
    Object invoke();
}
