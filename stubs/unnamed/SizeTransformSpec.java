package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose's SizeTransform: the spec used between an initial and a target size.
 */
public class SizeTransformSpec {
    public final Function2 transform;

    public SizeTransformSpec(Function2 transform) {
        this.transform = transform;
    }
}
