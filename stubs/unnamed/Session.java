package unnamed;

/**
 * Stand-in for Compose's NodeCoordinator as an InteractiveView (a layout node) hands it out: its
 * place in the chain of coordinators.
 */
public class Session extends SessionNode {
}
