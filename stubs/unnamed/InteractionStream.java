package unnamed;

/**
 * Stand-in for Compose foundation's InteractionSource (the stream of presses, hovers and focus of
 * a component); its callers use it only as a key.
 */
public interface InteractionStream {
}
