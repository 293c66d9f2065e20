package unnamed;

/**
 * Stand-in for the Compose Shape handed to a merged composable (the outline it is drawn in); Compose is not on the class path, so it holds nothing.
 */
public class RenderStyle {
}
