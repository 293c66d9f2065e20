/*
 * A mutable width and height pair, both starting at zero.
 */
package unnamed;

public final class Dimensions {
    public int width;
    public int height;
}
