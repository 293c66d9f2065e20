package unnamed;

/**
 * Stand-in for Compose's ColorSpaces: the working colour space of colour interpolation.
 */
public final class ColorSpaces {
    public static final ColorSpaceModel srgb = new ColorSpaceModel(0, "sRGB");
    public static final ColorSpaceModel workingSpace = new ColorSpaceModel(1, "Linear sRGB");

    private ColorSpaces() {
    }
}
