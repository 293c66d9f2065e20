package unnamed;

/**
 * Stand-in for the magnifier's style (size, zoom, corner radius, elevation) as a strategy reports it.
 */
public class MagnifierSpec {
}
