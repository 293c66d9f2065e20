package unnamed;

/**
 * Stand-in for kotlinx.collections.immutable's persistent hash trie node as TrieIterator walks it:
 * a bitmap of the key/value pairs stored inline, the entries buffer (pairs first, then child
 * nodes), and the shared EMPTY node.
 */
public final class Node {
    public static final Node EMPTY = new Node(0, new Object[0]);

    public final int bitmap;
    public final Object[] entries;

    public Node(int bitmap, Object[] entries) {
        this.bitmap = bitmap;
        this.entries = entries;
    }
}
