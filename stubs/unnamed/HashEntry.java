package unnamed;

/**
 * Stand-in for an entry of the library's token-window hash queue: the window's hash and its text.
 */
public class HashEntry {
    public long hash;
    public String value;
}
