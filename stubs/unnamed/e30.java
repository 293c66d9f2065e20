package unnamed;

/**
 * Stand-in for compose-animation's Scale (the scale part of an enter or exit transition): the
 * scale it starts or ends at.
 */
public class e30 {
    public final float scale;

    public e30(float scale) {
        this.scale = scale;
    }

    @Override
    public String toString() {
        return "Scale(scale=" + scale + ")";
    }
}
