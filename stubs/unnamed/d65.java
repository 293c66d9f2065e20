package unnamed;

/**
 * Stand-in for Compose's RowColumnParentData: the weight, fill flag and cross-axis alignment
 * (c) a modifier gives one child of a row or column.
 */
public class d65 {
    public float weight;
    public boolean fill = true;
    public av0 c;
}
