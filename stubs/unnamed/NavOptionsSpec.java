package unnamed;

/**
 * Stand-in for Navigation's NavOptionsBuilder: the animations and the pop-up target of one
 * navigate call.
 */
public class NavOptionsSpec {
    public final TransitionSpec animations = new TransitionSpec();
    public int popUpToId = -1;
    public boolean popUpInclusive;
    public boolean saveState;
}
