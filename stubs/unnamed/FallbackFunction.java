package unnamed;

/**
 * Stand-in for the Compose function that resolves a request no font of the family matched.
 */
public interface FallbackFunction {
    Object invoke(TypefaceQuery request);
}
