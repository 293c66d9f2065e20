package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose's AnimationScope: the current value and velocity of a running animation,
 * the converter to its vector form, and a way to cancel it.
 */
public class AnimationScope {
    /** Stand-in for Compose's TwoWayConverter (only the to-vector side is read). */
    public static final class Converter {
        public final Function1 toVector;

        public Converter(Function1 toVector) {
            this.toVector = toVector;
        }
    }

    public final MutableValueState value;
    public final Converter converter;
    public Object velocity;
    public boolean running = true;

    public AnimationScope(Object initialValue, Converter converter, Object velocity) {
        this.value = new MutableValueState(initialValue);
        this.converter = converter;
        this.velocity = velocity;
    }

    public void cancelAnimation() {
        running = false;
    }
}
