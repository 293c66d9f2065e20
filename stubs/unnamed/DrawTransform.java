package unnamed;

/**
 * Stand-in for Compose's DrawTransform: the draw context it transforms.
 */
public class DrawTransform {
    public final Object context;

    public DrawTransform(Object context) {
        this.context = context;
    }
}
