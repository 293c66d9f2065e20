package unnamed;

/**
 * Stand-in for the library interface that AbstractSharedState implements (not on the class path).
 * Nothing calls members of it.
 */
public interface SharedStateContract {
}
