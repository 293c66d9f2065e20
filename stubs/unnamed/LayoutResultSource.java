package unnamed;

/**
 * Stand-in for the text node that gives its last text layout result.
 */
public interface LayoutResultSource {
    Object layoutResult();
}
