package unnamed;

/**
 * Stand-in for an SDK's internal network client (obfuscated name, not on the class path) that RequestClient hands out. Nothing calls members of it.
 */
public interface bs9 {
}
