package unnamed;

/**
 * Stand-in for Navigation's AnimBuilder: the enter and exit animation resource ids (0 = none).
 */
public class TransitionSpec {
    public int enterAnim = -1;
    public int exitAnim = -1;
}
