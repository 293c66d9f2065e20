package unnamed;

/**
 * Stand-in for the mobile-ads adapter wrapper (its adapter in b).
 */
public class hx8 {
    public Object b;
}
