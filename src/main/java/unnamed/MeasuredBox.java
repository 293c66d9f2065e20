/*
 * Keeps a packed position (x in the high 32 bits, y in the low 32) and packed size constraints,
 * and derives width and height by clamping x and y into the constraint ranges. Each setter
 * recalculates only when the new packed value differs, so unchanged values cost nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class MeasuredBox {
    public int height;
    public long position;
    public long size;
    public int width;

    public MeasuredBox() {
        this.position = PackingUtils.pack(0, 0);
        this.size = MeasureDefaults.CONSTRAINTS;
    }

    public final void recalculate() {
        // With x = 150 and width constraints 0 to 100, width becomes 100. Each axis is clamped on
        // its own.
        this.width = MathUtils.clamp((int) (this.position >> 32), SizeConstraints.minWidth(this.size), SizeConstraints.maxWidth(this.size));
        this.height = MathUtils.clamp((int) (this.position & 4294967295L), SizeConstraints.minHeight(this.size), SizeConstraints.maxHeight(this.size));
    }

    public abstract void placeAt(long j, float f, Function1 function1);

    public final void setPosition(long j) {
        if (!PackedSize.equal(this.position, j)) {
            this.position = j;
            recalculate();
        }
    }

    public final void setSize(long j) {
        if (!SizeConstraints.equal(this.size, j)) {
            this.size = j;
            recalculate();
        }
    }

    public Object getParentData() {
        return null;
    }

    public abstract int measureWith(AlignmentKey alignmentKey);

    public final long getCenter() {
        int i = this.width;
        long j = this.position;
        // Each coordinate is half the difference between the clamped size and the raw position,
        // using integer division, so 100 and 60 give 20.
        return OffsetUtils.pack((i - ((int) (j >> 32))) / 2, (this.height - ((int) (j & 4294967295L))) / 2);
    }

    public int getPositionY() {
        return (int) (this.position & 4294967295L);
    }

    public int getPositionX() {
        return (int) (this.position >> 32);
    }
}
