package unnamed;

/**
 * Stand-in for Compose's BlockGraphicsLayerModifier node: the layer block its child is placed with.
 */
public class LayerOwner {
    public LayerBlock layerBlock;
}
