package unnamed;

/**
 * Stand-in for a Compose layout size in pixels.
 */
public final class SizeSpec {
    public final int size;

    public SizeSpec(int size) {
        this.size = size;
    }
}
