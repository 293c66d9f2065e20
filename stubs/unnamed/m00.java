package unnamed;

/**
 * Stand-in for Compose's BiasAlignment.Horizontal (not on the class path) under its obfuscated
 * name: a horizontal alignment by its bias a (-1 start, 0 centre, 1 end).
 */
public final class m00 {
    public final float a;

    public m00(float bias) {
        this.a = bias;
    }

    /** The offset of a child of the given width in the space, by the bias. */
    public int align(int size, int space) {
        return Math.round((space - size) / 2.0f * (1.0f + a));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof m00 && Float.compare(((m00) other).a, a) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(a);
    }

    @Override
    public String toString() {
        return "Horizontal(bias=" + a + ")";
    }
}
