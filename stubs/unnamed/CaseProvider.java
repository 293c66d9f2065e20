package unnamed;

/**
 * Stand-in for the ads SDK's merged configuration object that ServiceConfigProvider makes (its
 * kind 21): a kind, the supplier and function it reads its values with, and a flag.
 */
public final class CaseProvider {
    public final int kind;
    public final CaseSupplier supplier;
    public final CaseFunction function;
    public final boolean flag;

    public CaseProvider(int kind, CaseSupplier supplier, CaseFunction function, boolean flag) {
        this.kind = kind;
        this.supplier = supplier;
        this.function = function;
        this.flag = flag;
    }
}
