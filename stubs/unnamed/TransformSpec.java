package unnamed;

/**
 * Stand-in for a Compose transform target (scale, rotation, translation).
 */
public final class TransformSpec {
}
