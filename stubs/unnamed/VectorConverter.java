package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose's TwoWayConverter (not on the class path): converts a value to an
 * AnimVector and back.
 */
public class VectorConverter {
    public final Function1 toVector;
    public final Function1 fromVector;

    public VectorConverter(Function1 toVector, Function1 fromVector) {
        this.toVector = toVector;
        this.fromVector = fromVector;
    }
}
