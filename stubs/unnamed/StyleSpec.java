package unnamed;

/**
 * Stand-in for a Compose style target (text or shape style).
 */
public final class StyleSpec {
}
