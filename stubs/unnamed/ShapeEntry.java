package unnamed;

/** Stand-in for one entry of a shape builder: its paint and value. */
public final class ShapeEntry {
    public final ShapeBuilder builder;
    public final PaintSource paint;
    public final float value;

    public ShapeEntry(ShapeBuilder builder, PaintSource paint, float value) {
        this.builder = builder;
        this.paint = paint;
        this.value = value;
    }
}
