package unnamed;

/**
 * Stand-in for a library's absolute placement: one that no offset moves.
 */
public class AbsolutePlacement extends Placement {
}
