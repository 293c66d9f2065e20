package unnamed;

/**
 * Stand-in for a Compose graphics-layer block applied when a node is placed.
 */
public final class LayerSpec {
}
