package unnamed;

import java.util.function.IntPredicate;

/**
 * Stand-in for the generated enum verifier that ProtoRecord's schema lists for its kind field.
 */
public final class ProtoFieldKinds {
    public static final IntPredicate kindVerifier = number -> number >= 0;

    private ProtoFieldKinds() {
    }
}
