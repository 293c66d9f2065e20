package unnamed;

/** Stand-in for Compose's empty Modifier (Modifier.Companion). */
public final class Modifiers {
    public static final UiModifier EMPTY = new UiModifier() {
        @Override
        public UiModifier then(UiModifier other) {
            // A null other gives EMPTY itself; Compose's parameter is non-null.
            return other == null ? this : other;
        }
    };

    private Modifiers() {
    }
}
