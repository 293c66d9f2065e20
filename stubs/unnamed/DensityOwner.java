package unnamed;

/**
 * Stand-in for the Compose node that owns a Density (a LayoutNode or the composition's owner),
 * which DensityDelegate asks for the current one.
 */
public interface DensityOwner {
    f91 getDensity();
}
