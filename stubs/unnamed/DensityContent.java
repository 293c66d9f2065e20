package unnamed;

/**
 * Stand-in for the Compose content lambda that runs a composable block under a remembered
 * Density: invoked with the composer and changed flags, it passes them to the block.
 */
public final class DensityContent implements kotlin.jvm.functions.Function2 {
    public final DensityScope density;
    public final z72 block;
    public final Object extra;
    public final int kind;

    public DensityContent(DensityScope density, z72 block, Object extra, int kind) {
        this.density = density;
        this.block = block;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (block != null) {
            block.invoke(composer, changed);
        }
        return kotlin.Unit.INSTANCE;
    }
}
