package unnamed;

/**
 * Stand-in for one entry of an id index: an id and its value.
 */
public class IdEntry {
    public final int id;
    public final Integer value;

    public IdEntry(int id, Integer value) {
        this.id = id;
        this.value = value;
    }
}
