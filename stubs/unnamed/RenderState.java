package unnamed;

/**
 * Stand-in for the Compose state object handed to a merged composable (what it shows and whether it is shown); Compose is not on the class path, so it holds nothing.
 */
public class RenderState {
}
