package unnamed;

/**
 * Stand-in for a library layout builder.
 */
public class LayoutBuilder {
}
