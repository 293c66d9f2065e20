package unnamed;

/**
 * Stand-in for a Jetpack Compose layout node (only whether it is ready).
 */
public class TreeNode {
    public boolean ready;

    public boolean isReady() {
        return ready;
    }
}
