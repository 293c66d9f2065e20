package unnamed;

/**
 * Stand-in for compose-animation's ChangeSize (the size part of an enter or exit transition);
 * TransitionData only compares, hashes and prints it.
 */
public class kd0 {
    public final boolean clip;

    public kd0(boolean clip) {
        this.clip = clip;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof kd0 && ((kd0) o).clip == clip;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(clip);
    }

    @Override
    public String toString() {
        return "ChangeSize(clip=" + clip + ")";
    }
}
