package unnamed;

/**
 * Stand-in for Compose's AnimationVector: a fixed number of float values that an animation moves
 * together; newInstance gives a zeroed vector of the same size.
 */
public class AnimVector {
    public final float[] values;

    public AnimVector(int size) {
        this.values = new float[size];
    }

    public AnimVector newInstance() {
        return new AnimVector(values.length);
    }

    public float get(int index) {
        return values[index];
    }

    public void set(int index, float value) {
        values[index] = value;
    }

    public int getSize() {
        return values.length;
    }
}
