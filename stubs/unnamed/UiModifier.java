package unnamed;

/**
 * Stand-in for Compose UI's Modifier (not on the class path): an element of a modifier chain.
 * then(other) chains other after this one.
 */
public interface UiModifier {
    default UiModifier then(UiModifier other) {
        if (other == null) {
            return this;
        }
        return new Combined(this, other);
    }

    /** Two modifiers chained: outer first, then inner. */
    final class Combined implements UiModifier {
        public final UiModifier outer;
        public final UiModifier inner;

        public Combined(UiModifier outer, UiModifier inner) {
            this.outer = outer;
            this.inner = inner;
        }
    }
}
