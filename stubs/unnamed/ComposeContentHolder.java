package unnamed;

/**
 * Stand-in for a Compose lazy-list interval (not on the class path): itemContent draws the item
 * at an index (scope, index, composer, changed flags).
 */
public class ComposeContentHolder {
    public kotlin.jvm.functions.Function4 itemContent;
}
