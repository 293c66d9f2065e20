package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for a Compose material composable (a container with three content slots, shown until
 * dismissed). Compose is not on the class path, so it is not drawn: render composes the slots it
 * is given, in order, with the same composer.
 */
public final class RenderComposables {
    private RenderComposables() {
    }

    public static void render(Function0 onDismiss, RenderParams params, RenderState state, Function2 first, Function2 second, Function2 third, RenderStyle style, long timeoutMillis, long durationMillis, RenderCallback properties, Composer composer, int changed, int defaults) {
        Function2[] slots = {first, second, third};
        for (Function2 slot : slots) {
            if (slot != null) {
                slot.invoke(composer, 0);
            }
        }
    }
}
