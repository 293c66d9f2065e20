package unnamed;

/**
 * Stand-in for a library internal that the merged classes reach under this name: something that
 * holds an offset.
 */
public class OffsetProvider {
    public int offset;

    public int getOffset() {
        return offset;
    }
}
