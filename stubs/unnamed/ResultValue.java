package unnamed;

/**
 * Stand-in for the library value that a ResultWrapper holds (not on the class path). Nothing reads members of it.
 */
public final class ResultValue {
}
