package unnamed;

/**
 * Stand-in for the Compose object (layout coordinates) that maps a packed position to another
 * coordinate space, as StateObserver calls it.
 */
public interface PositionMapper {
    Object map(long packedPosition);
}
