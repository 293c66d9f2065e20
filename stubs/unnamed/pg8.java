package unnamed;

/**
 * Stand-in for the ads SDK value (obfuscated name, not on the class path) that tj8.o1 passes on.
 * Nothing reads members of it.
 */
public class pg8 {
}
