package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose's composableLambda(composer, key, block): the block, stored in the
 * composer's slot under its key group.
 */
public final class ComposableBlocks {
    private ComposableBlocks() {
    }

    public static ComposableBlock create(ComposerImpl composer, int key, Function2 block) {
        composer.startReplaceableGroup(key);
        // The block given now replaces the remembered one, as its captured values may have changed.
        ComposableBlock result = new ComposableBlock(key, block);
        composer.updateRememberedValue(result);
        composer.endGroup(false);
        return result;
    }
}
