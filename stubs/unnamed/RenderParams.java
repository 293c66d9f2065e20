package unnamed;

/**
 * Stand-in for the Compose Modifier handed to a merged composable (its layout and drawing options); Compose is not on the class path, so it holds nothing.
 */
public class RenderParams {
}
