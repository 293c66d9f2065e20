package unnamed;

/** Stand-in for Compose's OffsetProvider: where a selection handle is drawn. */
public interface PositionSource {
    long provide();
}
