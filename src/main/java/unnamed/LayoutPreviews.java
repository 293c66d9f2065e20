/*
 * Preview renderers that follow the Compose restart-group protocol. Each one opens a group, draws
 * unless its inputs are unchanged and the composer is skipping, and closes the group. It then
 * registers a lambda that reruns it with the same arguments.
 */
package unnamed;

public abstract class LayoutPreviews {
    public static final float scaleFactor;

    static {
        // 25 * 2 / 2.4142137 is about 20.71.
        scaleFactor = 25.0f * 2.0f / 2.4142137f;
    }

    public static final void renderTopMiddleBox(int parentSize, long padding, Composer composer, UiModifier content) {
        content.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-5185995);
        // Change flags are 4 when padding changed and 2 otherwise, and 32 when content changed and
        // 16 otherwise, merged with the incoming parentSize flags.
        int i2 = (composerImpl.changedLong(padding) ? 4 : 2) | parentSize | (composerImpl.changedInstance(content) ? 32 : 16);
        // Drawing is skipped only when the masked flags equal 146 and the composer allows
        // skipping.
        if ((i2 & 731) != 146 || !composerImpl.isSkipping()) {
            ComposableBlock content2 = ComposableBlocks.create(composerImpl, -1458480226, new PreviewLambda(content, i2, 0));

            AnchoredBox.render(padding, AnchorPosition.TopMiddle, content2, composerImpl, (i2 & 14) | 432);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope restartScope = composerImpl.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        // The restart lambda captures the same padding, content and flags, so a recomposition
        // calls this function again with them.
        restartScope.updateBlock = new PaddingRestartLambda(padding, content, parentSize);
    }

    public static final void renderPaddedBox(UiModifier content, Composer composer, int i) {
        content.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(694251107);
        // When the caller's bits under mask 14 are zero, the content's change state is computed
        // here as 4 or 2 and merged in.
        int changedInstance = (i & 14) == 0 ? (composerImpl.changedInstance(content) ? 4 : 2) | i : i;
        if ((changedInstance & 11) != 2 || !composerImpl.isSkipping()) {
            AlignmentValue horizontalAlignment = Alignments.DEFAULT;
            // Horizontal padding is scaleFactor, about 20.71, and vertical padding is 25 on both
            // sides.
            PaddingModifier paddingValues = new PaddingModifier(scaleFactor, 25.0f, scaleFactor, 25.0f, true);

            DpUtil.box(composerImpl, Backgrounds.background(content.then(paddingValues), Palette.preview));
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope restartScope = composerImpl.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        restartScope.updateBlock = new PreviewLambda(content, i, 1);
    }
}
