package unnamed;

/**
 * Stand-in for Compose's intrinsic measure scope (not on the class path) that a SequenceHandler's
 * queries run in. Nothing reads members of it here.
 */
public class SequenceContext {
}
