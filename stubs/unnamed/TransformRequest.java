package unnamed;

/**
 * Stand-in for the ads SDK's request that a RequestTransformer maps to a result future.
 */
public class TransformRequest {
}
