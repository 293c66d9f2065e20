/*
 * Wraps an android.graphics.Path so shared drawing code can add rounded rectangles to it, reset
 * it, and store in it the result of a boolean operation on two other wrapped paths. The bounds and
 * radii fields are scratch buffers that each addRoundRect call overwrites.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class AndroidPath implements PathHandle {
    public final Path path;
    public final RectF bounds = new RectF();
    public final float[] radii = new float[8];

    public AndroidPath(Path path) {
        this.path = path;
        new Matrix();
    }

    /**
     * PackedRadius splits each packed corner radius into x and y. The corners are written in the
     * order top-left, top-right, bottom-right, bottom-left, which is the order Path.addRoundRect
     * expects for its eight-value array.
     */
    public final void addRoundRect(RoundRect shape) {
        this.bounds.set(shape.left, shape.top, shape.right, shape.bottom);
        this.radii[0] = PackedRadius.x(shape.topLeftRadius);
        this.radii[1] = PackedRadius.y(shape.topLeftRadius);
        this.radii[2] = PackedRadius.x(shape.topRightRadius);
        this.radii[3] = PackedRadius.y(shape.topRightRadius);
        this.radii[4] = PackedRadius.x(shape.bottomRightRadius);
        this.radii[5] = PackedRadius.y(shape.bottomRightRadius);
        this.radii[6] = PackedRadius.x(shape.bottomLeftRadius);
        this.radii[7] = PackedRadius.y(shape.bottomLeftRadius);
        this.path.addRoundRect(this.bounds, this.radii, Path.Direction.CCW);
    }

    public final boolean combine(PathHandle path1, PathHandle path2, int operation) {
        // Codes map 0 to DIFFERENCE, 1 to INTERSECT, 2 to UNION and 4 to REVERSE_DIFFERENCE. Any
        // other code, such as 3, gives XOR.
        Path.Op op = operation == 0 ? Path.Op.DIFFERENCE
                : (operation == 1) ? Path.Op.INTERSECT : (operation == 4) ? Path.Op.REVERSE_DIFFERENCE : (operation == 2) ? Path.Op.UNION : Path.Op.XOR;
        Path internalPath1;
        Path internalPath2;

        if (path1 instanceof AndroidPath) {
            internalPath1 = ((AndroidPath)path1).path;
            if (path2 instanceof AndroidPath) {
                internalPath2 = ((AndroidPath) path2).path;
                // Path.op writes the result of path1 op path2 into this wrapper's path and returns
                // whether it succeeded. If either operand is not an AndroidPath, Errors.fail is
                // called instead.
                return this.path.op(internalPath1, internalPath2, op);
            }
            Errors.fail("Unable to obtain android.graphics.Path");
            return false;
        } else {
            Errors.fail("Unable to obtain android.graphics.Path");
            return false;
        }
    }

    public final void clearPath() {
        this.path.reset();
    }

}
