/*
 * Group node of a vector drawing tree that carries a transform, an optional clip path and ordered
 * child nodes. draw rebuilds the matrix and clip path only while their dirty flags are set, then
 * saves the canvas, applies both, draws each child and restores. setInvalidator pushes one
 * invalidator to every child, and removeChildren detaches children before dropping them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class VectorGroup extends VectorNode {
    /**
     * A non-empty list turns clipping on. draw rebuilds the clip only when pathsDirty is set, so
     * changing this list needs that flag set too.
     */
    public List clipPathData;
    public AndroidPath cachedPath;
    public boolean pathsDirty;
    public String name;
    /**
     * The transform fields are read only while this flag is true, so any change to them needs it
     * set again.
     */
    public boolean matrixDirty;
    public final ArrayList children = new ArrayList();
    public PathNodeBuffer pathData;
    public ResultSupplier invalidator;
    /**
     * Created on the first draw, then reset on later rebuilds rather than replaced.
     */
    public float[] transformMatrix;
    public float translateX;
    public float translateY;
    public float scaleX;
    public float scaleY;
    public float rotation;
    public float pivotX;
    public float pivotY;

    public VectorGroup() {
        int defaultValue = VectorDefaults.DEFAULT_VALUE;
        clipPathData = java.util.Collections.emptyList();
        pathsDirty = true;
        name = "";
        // Scale defaults to 1 and the other transform fields to 0, so a fresh group draws its
        // children unchanged.
        scaleX = 1.0F;
        scaleY = 1.0F;
        matrixDirty = true;
    }

    @Override
    public final void draw(DrawingScope target) {
        if (this.matrixDirty) {
            float[] matrix = this.transformMatrix;
            if (matrix == null) {
                matrix = Matrices.create();
                this.transformMatrix = matrix;
            } else {
                Matrices.reset(matrix);
            }

            // Rotation and scale are folded in between a translate by translate plus pivot and a
            // translate back by minus pivot, so both happen about the pivot. With scale 2 and
            // pivot (10, 10), point (20, 10) goes to (30, 10) while the pivot stays put.
            Matrices.translate(matrix, this.translateX + this.pivotX, this.translateY + this.pivotY);
            // Degrees become radians: 90 gives cosine 0 and sine 1.
            double radians = (double)this.rotation * Math.PI / (double)180.0F;
            float cosine = (float)Math.cos(radians);
            float sine = (float)Math.sin(radians);
            // All eight old entries are read before any write, since each new entry needs both the
            // old x value and the old y value.
            float x00 = matrix[0];
            float x10 = matrix[4];
            float x01 = matrix[1];
            float x11 = matrix[5];
            float x02 = matrix[2];
            float x12 = matrix[6];
            float x03 = matrix[3];
            float x13 = matrix[7];
            float newX00 = cosine * x00 + sine * x10;
            float newX10 = -sine * x00 + cosine * x10;
            float newX01 = cosine * x01 + sine * x11;
            float newX11 = -sine * x01 + cosine * x11;
            float newX02 = cosine * x02 + sine * x12;
            float newX12 = -sine * x02 + cosine * x12;
            float newX03 = cosine * x03 + sine * x13;
            float newX13 = -sine * x03 + cosine * x13;
            matrix[0] = newX00;
            matrix[1] = newX01;
            matrix[2] = newX02;
            matrix[3] = newX03;
            matrix[4] = newX10;
            matrix[5] = newX11;
            matrix[6] = newX12;
            matrix[7] = newX13;
            newX00 = this.scaleX;
            newX10 = this.scaleY;
            // Scaling multiplies entries 0–3 by scaleX and entries 4–7 by scaleY.
            matrix[0] *= newX00;
            matrix[1] *= newX00;
            matrix[2] *= newX00;
            matrix[3] *= newX00;
            matrix[4] *= newX10;
            matrix[5] *= newX10;
            matrix[6] *= newX10;
            matrix[7] *= newX10;
            matrix[8] *= 1.0F;
            matrix[9] *= 1.0F;
            matrix[10] *= 1.0F;
            matrix[11] *= 1.0F;
            Matrices.translate(matrix, -this.pivotX, -this.pivotY);
            this.matrixDirty = false;
        }

        if (this.pathsDirty) {
            // The clip is rebuilt only for non-empty data. With empty data the old cached path
            // stays but is not applied below.
            if (!((Collection)this.clipPathData).isEmpty()) {
                PathNodeBuffer existing = this.pathData;
                PathNodeBuffer buffer;
                // Reuses the existing node buffer after clearing its nodes, rather than allocating
                // a new one.
                if (existing == null) {
                    PathNodeBuffer created = new PathNodeBuffer(9);
                    this.pathData = created;
                    buffer = created;
                } else {
                    ((ArrayList)existing.nodes).clear();
                    buffer = existing;
                }

                // The cached path is likewise cleared and refilled rather than replaced.
                AndroidPath existingPath = this.cachedPath;
                AndroidPath clipPath = existingPath;
                if (existingPath == null) {
                    clipPath = new AndroidPath(new android.graphics.Path());
                    this.cachedPath = clipPath;
                } else {
                    existingPath.clearPath();
                }

                Iterable clips = this.clipPathData;
                ((ArrayList)buffer.nodes).addAll((Collection) clips);
                // Turns the copied nodes into the cached clip path.
                buffer.toPath(clipPath);
            }

            this.pathsDirty = false;
        }

        DrawContext canvas = target.getDrawContext();
        // The size is saved here and put back after the children draw, so a child's change to it
        // does not reach siblings.
        long previousTransform = canvas.getSize();
        // save and the restore after the children bracket the matrix and clip, so they affect only
        // this group's subtree.
        canvas.getCanvas().save();
        DrawContext inner = (DrawContext) ((DrawTransform) canvas.transform).context;
        float[] matrix = this.transformMatrix;
        if (matrix != null) {
            inner.getCanvas().concat(matrix);
        }

        AndroidPath clip = this.cachedPath;
        if (!((Collection)this.clipPathData).isEmpty() && clip != null) {
            inner.getCanvas().clipPath(clip);
        }

        ArrayList nodes = this.children;
        int i = 0;

        // The count is taken once, so children added while drawing are not drawn in this pass.
        for(int size = nodes.size(); i < size; ++i) {
            ((VectorNode)nodes.get(i)).draw(target);
        }

        canvas.getCanvas().restore();
        canvas.setSize(previousTransform);
    }

    @Override
    public final ResultSupplier getInvalidator() {
        return this.invalidator;
    }

    @Override
    public final void setInvalidator(ResultSupplier invalidator) {
        // Every child gets the same invalidator, so a change anywhere below reports to one
        // callback.
        this.invalidator = invalidator;
        ArrayList nodes = this.children;
        int size = nodes.size();

        for(int i = 0; i < size; ++i) {
            ((VectorNode)nodes.get(i)).setInvalidator(invalidator);
        }

    }

    /**
     * Removes at the same index count times, because the list shifts left after each removal:
     * children a, b, c, d with start 1 and count 2 leave a, d. Positions past the end are skipped,
     * and each removed child loses its invalidator first. invalidate runs once, even when nothing
     * was removed.
     */
    public final void removeChildren(int start, int count) {
        for(int i = 0; i < count; ++i) {
            ArrayList nodes = this.children;
            if (start < nodes.size()) {
                ((VectorNode)nodes.get(start)).setInvalidator((ResultSupplier)null);
                nodes.remove(start);
            }
        }

        this.invalidate();
    }

    @Override
    public final String toString() {
        StringBuilder builder = (new StringBuilder()).append("VGroup: ").append(this.name);
        ArrayList nodes = this.children;
        int i = 0;

        for(int size = nodes.size(); i < size; ++i) {
            // Each child's text is tab-prefixed and newline-ended, but a nested group's own child
            // lines get no extra indent.
            builder.append("\t").append(nodes.get(i).toString()).append("\n");
        }

        String text = builder.toString();
        return text;
    }
}
