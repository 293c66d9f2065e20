package unnamed;

/** Stand-in for Compose's selection-handle offset provider: where one handle is. */
public final class HandlePositionProvider implements PositionSource {
    public final TextSelectionHelper selection;
    public final boolean isStartHandle;

    public HandlePositionProvider(TextSelectionHelper selection, boolean isStartHandle) {
        this.selection = selection;
        this.isStartHandle = isStartHandle;
    }

    @Override
    public long provide() {
        return selection.handlePosition(isStartHandle);
    }
}
