package unnamed;

/**
 * Stand-in for Compose's colour-conversion helpers: the LMS to linear sRGB matrix (row-major, 3x3)
 * and a row product.
 */
public final class ColorMatrices {
    public static final float[] conversionMatrix = {
        4.0767417f, -3.3077116f, 0.2309699f,
        -1.2684380f, 2.6097574f, -0.3413194f,
        -0.0041961f, -0.7034186f, 1.7076147f
    };

    private ColorMatrices() {
    }

    /** Row row of matrix times the vector (a, b, c). */
    public static float multiplyRow(int row, float a, float b, float c, float[] matrix) {
        return matrix[row * 3] * a + matrix[row * 3 + 1] * b + matrix[row * 3 + 2] * c;
    }
}
