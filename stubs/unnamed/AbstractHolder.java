package unnamed;

/**
 * Stand-in for a library's abstract holder base (not on the class path); it adds no members.
 */
public abstract class AbstractHolder {
}
