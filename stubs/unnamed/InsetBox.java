package unnamed;

/**
 * Stand-in for an internal pair of inset sizes (a start and an end side), compared by value.
 */
public final class InsetBox {
    public final int first;
    public final int second;

    private InsetBox(int first, int second) {
        this.first = first;
        this.second = second;
    }

    public static InsetBox of(int first, int second) {
        return new InsetBox(first, second);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof InsetBox)) {
            return false;
        }
        InsetBox box = (InsetBox) other;
        return first == box.first && second == box.second;
    }

    @Override
    public int hashCode() {
        return first * 31 + second;
    }
}
