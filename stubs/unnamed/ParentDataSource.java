package unnamed;

/**
 * Stand-in for Jetpack Compose's ParentDataModifier (not on the class path): a modifier that
 * gives its layout's parent data, worked out with the screen density.
 */
public interface ParentDataSource {
    Object modifyParentData(f91 density, Object parentData);
}
