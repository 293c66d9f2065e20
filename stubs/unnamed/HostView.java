package unnamed;

/**
 * Stand-in for the Compose host view that a merged lambda reads from an object holder and only
 * checks.
 */
public class HostView {
}
