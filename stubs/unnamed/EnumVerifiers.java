package unnamed;

import java.util.function.IntPredicate;

/**
 * Stand-in for the generated protobuf enum verifiers that ProtoConfig2's schema lists: each says
 * whether a wire number is a known value (any non-negative number here).
 */
public final class EnumVerifiers {
    public static final IntPredicate LEVEL_VERIFIER = number -> number >= 0;
    public static final IntPredicate TYPE_VERIFIER = number -> number >= 0;

    private EnumVerifiers() {
    }
}
