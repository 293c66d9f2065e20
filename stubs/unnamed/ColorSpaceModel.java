package unnamed;

/**
 * Stand-in for Compose's ColorSpace: identified by an id that packed colours carry.
 */
public class ColorSpaceModel {
    public final int id;
    public final String name;

    public ColorSpaceModel(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
