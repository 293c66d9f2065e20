package unnamed;

/**
 * Stand-in for the marker type R8 adds to tell two constructors with the same parameters apart.
 */
public final class OverloadMarker {
}
