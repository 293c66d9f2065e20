package unnamed;

/** Stand-in placeholder. */
public class ComposeViewNode {
}
