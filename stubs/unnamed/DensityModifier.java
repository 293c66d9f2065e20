package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the Compose modifier element that gives its block the density held by a
 * DensityDelegate: it keeps the delegate and the block.
 */
public final class DensityModifier implements UiModifier {
    public final DensityDelegate delegate;
    public final Function1 block;

    public DensityModifier(DensityDelegate delegate, Function1 block) {
        this.delegate = delegate;
        this.block = block;
    }

    /** Runs the block with the delegate as its density scope. */
    public Object apply() {
        return block.invoke(delegate);
    }
}
