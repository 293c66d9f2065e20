package unnamed;

/**
 * Stand-in for the owner of a progress indicator.
 */
public class ProgressOwner {
    public ProgressIndicator indicator = new ProgressIndicator();
}
