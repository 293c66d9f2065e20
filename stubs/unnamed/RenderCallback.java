package unnamed;

/**
 * Stand-in for the Compose properties object handed to a merged composable (how it behaves: dismiss on back or on a tap outside); Compose is not on the class path, so it holds nothing.
 */
public class RenderCallback {
}
