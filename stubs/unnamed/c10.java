package unnamed;

/**
 * Stand-in for the stream handle that a StreamOpener returns for a DataSpec at a position.
 */
public class c10 {
}
