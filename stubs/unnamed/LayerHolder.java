package unnamed;

/**
 * Stand-in for the holder of a graphics-layer block applied when a box is placed.
 */
public class LayerHolder {
    public Object layerBlock;
}
