package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose's ComposableLambda: a composable block (composer, changed flags) kept under
 * its group key.
 */
public final class ComposableBlock {
    public final int key;
    public final Function2 block;

    public ComposableBlock(int key, Function2 block) {
        this.key = key;
        this.block = block;
    }

    /** Runs the block with the composer and the change flags. */
    public Object invoke(Composer composer, int changed) {
        return block.invoke(composer, Integer.valueOf(changed));
    }
}
