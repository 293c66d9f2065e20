package unnamed;

/**
 * Stand-in for Compose's RecomposeScopeImpl: the block that re-runs a composable (set under the
 * names update, updateBlock and onUpdate by the merged code), its owner and tracked state.
 */
public class ScopeUpdate extends RestartScope {
    public Object update;
    public ScopeOwner owner;
    public Object onUpdate;
    public Object trackedValues;
    public Object trackedDependencies;
}
