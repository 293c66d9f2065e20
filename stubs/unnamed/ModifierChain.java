package unnamed;

/**
 * Stand-in for a Jetpack Compose runtime/ui internal (no registry here serves Compose) that the merged classes reach under this name; only the members they call.
 */
public class ModifierChain {
    public <T> T then(BlockModifierElement p0) {
        return null;
    }

    /** Chains after modifier a composed element whose factory runs when it is composed. */
    public static UiModifier compose(UiModifier modifier, kotlin.jvm.functions.Function3 factory) {
        return modifier.then(new ComposedModifier(factory));
    }

    /** A modifier made by its factory at composition. */
    public static final class ComposedModifier implements UiModifier {
        public final kotlin.jvm.functions.Function3 factory;

        public ComposedModifier(kotlin.jvm.functions.Function3 factory) {
            this.factory = factory;
        }
    }
}
