package unnamed;

/**
 * Stand-in for compose-animation's default enter/exit animation spec (a spring, not on the class
 * path): DEFAULT serves both as the spec of a whole transition and of a fade.
 */
public final class TransitionDefaults {
    private TransitionDefaults() {
    }

    /** The default spring spec: its damping ratio and stiffness. */
    public static final class SpringSpec implements EnterExitSpec, FadeSpec {
        public final float dampingRatio;
        public final float stiffness;

        public SpringSpec(float dampingRatio, float stiffness) {
            this.dampingRatio = dampingRatio;
            this.stiffness = stiffness;
        }
    }

    /** A spring with no bounce and medium-low stiffness, as compose-animation uses by default. */
    public static final SpringSpec DEFAULT = new SpringSpec(1.0f, 400.0f);
}
