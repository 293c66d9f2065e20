/*
 * Immutable value holding a speed factor together with a width and a height.
 */
package unnamed;

public final class ScaleInfo {
    public final int height;
    public final float speed;
    public final int width;

    public ScaleInfo(float f, int i, int i2) {
        this.speed = f;
        this.width = i;
        this.height = i2;
    }
}
