package unnamed;

/**
 * Stand-in for Compose's IntrinsicMeasureScope (not on the class path): the density that
 * intrinsic sizes are worked out in.
 */
public class IntrinsicContext extends DensityScope {
    public IntrinsicContext(float density) {
        super(density);
    }
}
