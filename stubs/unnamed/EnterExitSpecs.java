package unnamed;

/**
 * Stand-in for Compose's EnterExitTransition modifier state: the enter and exit transitions
 * (SpecHolder values) that pick the animation spec.
 */
public class EnterExitSpecs {
    public final ValueState enterSpec;
    public final ValueState exitSpec;

    public EnterExitSpecs(ValueState enterSpec, ValueState exitSpec) {
        this.enterSpec = enterSpec;
        this.exitSpec = exitSpec;
    }
}
