package unnamed;

/**
 * Stand-in for an SDK's internal request target (obfuscated name, not on the class path) that RequestClient sends to. Nothing reads members of it.
 */
public final class wg9 {
}
