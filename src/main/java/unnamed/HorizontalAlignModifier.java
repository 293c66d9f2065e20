/*
 * Holds one horizontal value and, through e0, stores it as an av0 in field c of a d65, reusing the
 * incoming d65 or creating one; equals and hashCode depend only on that value.
 */
package unnamed;

public final class HorizontalAlignModifier extends ok8 implements mg4 {
    public final m00 horizontal;

    public HorizontalAlignModifier(m00 horizontal) {
        this.horizontal = horizontal;
    }

    @Override
    public final Object e0(f91 receiver, Object object) {
        // A non-d65 argument, null included, turns into null here, so a new d65 is made instead of
        // reusing the argument.
        object = object instanceof d65 ? (d65) object : null;
        if (object == null) {
            object = new d65();
        }
        ((d65) object).c = new av0(0, this.horizontal);
        return object;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        object = object instanceof HorizontalAlignModifier ? (HorizontalAlignModifier) object : null;
        if (object == null) {
            return false;
        }
        if (this.horizontal.equals(((HorizontalAlignModifier) object).horizontal)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes only the float a of horizontal, while equals compares with m00.equals.
        return Float.hashCode(this.horizontal.a);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HorizontalAlignModifier(horizontal=");
        sb.append(this.horizontal);
        sb.append(')');
        return sb.toString();
    }
}
