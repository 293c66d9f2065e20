package unnamed;

/**
 * Stand-in for FragmentManager.LaunchedFragmentInfo: which fragment started an activity, and
 * with which request code.
 */
public class LaunchedFragmentRecord {
    public String who;
    public int requestCode;
}
