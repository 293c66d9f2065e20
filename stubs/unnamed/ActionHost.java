package unnamed;

/**
 * Stand-in for Compose's dialog window wrapper as DeferredAction (kind 0) updates it: the dismiss
 * request, the dialog properties and the layout direction.
 */
public interface ActionHost {
    void perform(ResultSupplier onDismissRequest, InheritableFlags properties, LayoutDir layoutDirection);
}
