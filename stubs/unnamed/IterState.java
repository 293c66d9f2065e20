package unnamed;

/**
 * Stand-in for the per-level iterator of kotlinx.collections.immutable's persistent hash trie
 * (TrieNodeBaseIterator): the node's buffer of entries, how far into it the keys go (limit) and
 * the position reached. next() gives the key at the position and steps over its value.
 */
public class IterState {
    public Object[] values = new Object[0];
    public int limit;
    public int index;

    public Object next() {
        Object key = values[index];
        index += 2;
        return key;
    }
}
