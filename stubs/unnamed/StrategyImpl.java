package unnamed;

/**
 * Stand-in for protobuf's two Utf8 processors, by kind: 0 the safe one, 1 the one that uses unsafe
 * memory access. Both check UTF-8 with the JDK's decoder here.
 */
public final class StrategyImpl extends Strategy {
    public final int kind;

    public StrategyImpl(int kind) {
        this.kind = kind;
    }
}
