package unnamed;

/**
 * Stand-in for Compose's ParentDataModifierNode (not on the class path) under its obfuscated name:
 * e0 is modifyParentData, which gives the layout's parent data for a child, given the density and
 * the parent data so far.
 */
public interface mg4 {
    Object e0(f91 density, Object parentData);
}
