package unnamed;

/**
 * Stand-in for Compose's FocusTargetNode as the focus search sees it (a focus node with a parent).
 */
public class FocusTarget extends FocusNode {
}
