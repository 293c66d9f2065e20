package unnamed;

/**
 * A VectorAnimationSpec that always ends (Compose's VectorizedFiniteAnimationSpec).
 */
public interface FiniteVectorAnimationSpec extends VectorAnimationSpec {
}
