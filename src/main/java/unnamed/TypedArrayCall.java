/*
 * TrieIterator subtype that adds nothing; it forwards node and states to super.
 */
package unnamed;

public final class TypedArrayCall extends TrieIterator {
    public TypedArrayCall(Node node, IterState[] states) {
        super(node, states);
    }
}
