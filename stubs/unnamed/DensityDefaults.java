package unnamed;

/**
 * Stand-in for Compose's default Density: one pixel per dp and a font scale of one.
 */
public final class DensityDefaults {
    public static final f91 DEFAULT = new f91() {
        @Override
        public float getDensity() {
            return 1f;
        }

        @Override
        public float X1() {
            return 1f;
        }
    };

    private DensityDefaults() {
    }
}
