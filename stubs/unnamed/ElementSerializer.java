package unnamed;

/**
 * Stand-in for kotlinx.serialization's KSerializer of one element type: the descriptor (the
 * serial name of the type) it writes and reads under.
 */
public interface ElementSerializer {
    Object getDescriptor();
}
