package unnamed;

/**
 * The type of Element's "table" field, which the server's element JSON may carry.
 */
public class ElementTable {
}
