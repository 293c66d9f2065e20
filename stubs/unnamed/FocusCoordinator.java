package unnamed;

/**
 * Stand-in for Compose's FocusManager of an owner view.
 */
public class FocusCoordinator {
}
