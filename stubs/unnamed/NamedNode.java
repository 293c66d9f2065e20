package unnamed;

/**
 * Stand-in for a library node of a next-linked chain, keyed by name, as MultiTypeHolder and the ad pinger read it.
 */
public class NamedNode {
    public String name;
    public NamedNode next;
}
