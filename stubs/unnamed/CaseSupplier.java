package unnamed;

/**
 * Stand-in for the ads SDK's merged value supplier, chosen by kind, that a CaseProvider holds.
 */
public final class CaseSupplier {
    public final int kind;

    public CaseSupplier(int kind) {
        this.kind = kind;
    }
}
