package unnamed;

/**
 * Stand-in for Kotlin's boxed ULong (Java cannot call its box method): one unsigned 64-bit value.
 */
public final class UnsignedLong {
    public final long data;

    public UnsignedLong(long data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return Long.toUnsignedString(data);
    }
}
