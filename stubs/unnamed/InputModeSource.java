package unnamed;

/**
 * Stand-in for Compose's InputModeManager.
 */
public interface InputModeSource {
}
