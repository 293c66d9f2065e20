package unnamed;

/**
 * Stand-in for Compose's MutableVector: content and size.
 */
public class ItemVector {
    public Object[] content = new Object[16];
    public int size;

    public void add(Object item) {
        if (size == content.length) {
            content = java.util.Arrays.copyOf(content, size * 2);
        }
        content[size++] = item;
    }
}
