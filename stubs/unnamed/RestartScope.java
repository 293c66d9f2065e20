package unnamed;

/**
 * Stand-in for Compose's RecomposeScope as the restartable composables see it after
 * endRestartGroup: the block that runs the composable again on recomposition (set as block or
 * updateBlock).
 */
public class RestartScope {
    public Object block;
    public Object updateBlock;
}
