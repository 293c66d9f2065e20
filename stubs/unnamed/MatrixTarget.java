package unnamed;

import android.graphics.Matrix;

/**
 * Stand-in for the Compose layer that takes a transform matrix.
 */
public class MatrixTarget {
    public final Matrix matrix = new Matrix();

    public void applyMatrix(Matrix source) {
        matrix.set(source);
    }
}
