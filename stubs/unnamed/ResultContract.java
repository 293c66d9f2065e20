package unnamed;

/**
 * Stand-in for the library interface that ResultWrapper implements (not on the class path). Nothing calls members of it.
 */
public interface ResultContract {
}
