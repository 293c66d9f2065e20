package unnamed;

/**
 * Stand-in for the ads SDK's merged value function, chosen by kind, that a CaseProvider holds.
 */
public final class CaseFunction {
    public final int kind;

    public CaseFunction(int kind) {
        this.kind = kind;
    }
}
