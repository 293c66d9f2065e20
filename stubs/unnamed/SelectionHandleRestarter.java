package unnamed;

/** Stand-in for the recompose lambda of a selection handle: the arguments it re-runs with. */
public final class SelectionHandleRestarter {
    public final boolean isStartHandle;
    public final UiModifier modifier;
    public final TextSelectionHelper selection;
    public final int changed;

    public SelectionHandleRestarter(boolean isStartHandle, UiModifier modifier, TextSelectionHelper selection, int changed) {
        this.isStartHandle = isStartHandle;
        this.modifier = modifier;
        this.selection = selection;
        this.changed = changed;
    }
}
