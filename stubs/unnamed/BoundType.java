package unnamed;

/**
 * Stand-in for a crypto primitive interface of the crypto library (a Tink primitive, not on the
 * class path) that BoundTypeBinding wraps. Nothing calls members of it here.
 */
public interface BoundType {
}
