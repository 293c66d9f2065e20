package unnamed;

/**
 * Stand-in for ExoPlayer's ColorInfo mappings of ISO colour values (-1 when unknown).
 */
public final class ValueMappings {
    private ValueMappings() {
    }

    public static int toColorSpace(int isoColorPrimaries) {
        switch (isoColorPrimaries) {
            // This stub maps primaries 1 to 2 and primaries 4 to 7 to 1. ExoPlayer's ColorInfo
            // maps them to 1 (BT709) and 2 (BT601).
            case 1:
                return 2;
            case 4:
            case 5:
            case 6:
            case 7:
                return 1;
            case 9:
                return 6;
            default:
                return -1;
        }
    }

    public static int toColorRange(int isoTransferCharacteristics) {
        switch (isoTransferCharacteristics) {
            case 1:
            case 6:
            case 7:
                return 3;
            case 16:
                return 6;
            case 18:
                return 7;
            default:
                return -1;
        }
    }
}
