/*
 * An integer operation whose behaviour comes from the op type given at construction: type 2
 * computes a remainder, and every other type defers to the parent.
 */
package unnamed;

public final class IntOperation extends StateChecker {
    public final int opType;

    @Override // unnamed.StateChecker
    public final int argCount(int i) {
        boolean z = true;
        switch (this.opType) {
            case 0:
                return i == 0 ? 2 : 1;
            case 1:
                if (i != 0) {
                    z = false;
                }
                return z ? 2 : 1;
            case 2:
                return 1;
            default:
                if (i != 0) {
                    z = false;
                }
                return z ? 2 : 1;
        }
    }

    @Override // unnamed.StateChecker
    public int apply(int i, int i2) {
        // With type 2, apply(7, 3) gives 1, and a zero divisor throws ArithmeticException.
        return this.opType != 2 ? super.apply(i, i2) : i % i2;
    }

    public IntOperation(int i) {
        super(5, (byte) 0);
        this.opType = i;
    }
}
