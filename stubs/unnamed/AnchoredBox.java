package unnamed;

/**
 * Stand-in for the preview layout that places its content at an anchor with a padding: it opens a
 * group and composes the content in it.
 */
public final class AnchoredBox {
    private AnchoredBox() {
    }

    public static void render(long padding, AnchorPosition anchor, ComposableBlock content, ComposerImpl composer, int changed) {
        composer.startReplaceableGroup(anchor.ordinal());
        content.invoke(composer, (changed >> 6) & 14);
        composer.endGroup(false);
    }
}
