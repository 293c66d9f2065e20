package unnamed;

/**
 * The back-reference that a list screen hands to its adapter (envelopes, effects, invited
 * guests): which list it is (kind) and the adapter itself.
 */
public final class AdapterCallback {
    public final int kind;
    public final Object adapter;

    public AdapterCallback(int kind, Object adapter) {
        this.kind = kind;
        this.adapter = adapter;
    }
}
