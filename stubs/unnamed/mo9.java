package unnamed;

/**
 * Stand-in for a GMS internal sequence input that pn9 copies.
 */
public interface mo9 {
    Object[] toArray();
}
