package unnamed;

/**
 * Stand-in for Compose's Matrix helpers (not on the class path) on a 4x4 matrix held column by
 * column in a float[16], done with android.opengl.Matrix.
 */
public final class Matrices {
    private Matrices() {
    }

    /** A new identity matrix. */
    public static float[] create() {
        float[] matrix = new float[16];
        android.opengl.Matrix.setIdentityM(matrix, 0);
        return matrix;
    }

    public static void reset(float[] matrix) {
        android.opengl.Matrix.setIdentityM(matrix, 0);
    }

    /** Multiplies the matrix by a translation of x, y on its right. */
    public static void translate(float[] matrix, float x, float y) {
        android.opengl.Matrix.translateM(matrix, 0, x, y, 0f);
    }
}
