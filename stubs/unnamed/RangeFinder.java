package unnamed;

/**
 * Stand-in for a Compose text function (not on the class path) that gives the packed range
 * (ParcelUtils.packRange) around an offset.
 */
public interface RangeFinder {
    long rangeAt(int offset);
}
