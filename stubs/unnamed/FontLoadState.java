package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Compose's paragraph intrinsics state as font loading uses it (not on the class
 * path): the font resolver and the typefaces resolved so far.
 */
public class FontLoadState {
    public Object fontResolver;
    public final List<TypefaceTracker> resolvedTypefaces = new ArrayList<>();
}
