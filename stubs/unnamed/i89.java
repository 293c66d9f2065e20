package unnamed;

/**
 * Stand-in for a mobile-ads pending listener event.
 */
public class i89 {
    public Object d;
    public Object e;
}
