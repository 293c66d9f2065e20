package unnamed;

/**
 * Stand-in for Compose's PaddingValuesModifier node: the padding it applies.
 */
public class PaddingNode {
    public final PaddingSpec paddingValues;

    public PaddingNode(PaddingSpec paddingValues) {
        this.paddingValues = paddingValues;
    }
}
