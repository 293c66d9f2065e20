package unnamed;

/**
 * Stand-in for Compose's ReusableGraphicsLayerScope: the layer's scale, alpha and transform origin
 * (packed fractions, x high 32 bits).
 */
public class LayerProperties implements GraphicsScope {
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float alpha = 1.0f;
    public long transformOrigin;
}
