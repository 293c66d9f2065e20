package unnamed;

/**
 * Stand-in for Compose's long state holder that a saver lambda creates: one mutable long value.
 */
public final class LongBox {
    public long value;

    public LongBox(long value) {
        this.value = value;
    }
}
