package unnamed;

/**
 * Stand-in for Compose's FocusProperties: what a focus properties block may set.
 */
public interface FocusSettings {
}
