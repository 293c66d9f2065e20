package unnamed;

/**
 * Stand-in for the transport SDK's merged query step (chosen by kind, not on the class path) that
 * selects which stored records a DatabaseHelper query returns.
 */
public final class QueryFilter {
    public final int kind;

    public QueryFilter(int kind) {
        this.kind = kind;
    }
}
