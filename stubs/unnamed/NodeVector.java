package unnamed;

/**
 * Stand-in for Compose's MutableVector of hit-test nodes.
 */
public final class NodeVector {
    public Object[] content = new Object[16];
    public int size;

    public void removeAt(int index) {
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
    }
}
