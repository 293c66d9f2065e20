package unnamed;

/**
 * Stand-in for the library's description of one bean property, which a ValueGetter reads.
 */
public class PropertyMeta {
}
