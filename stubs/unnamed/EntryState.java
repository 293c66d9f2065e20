package unnamed;

/**
 * Stand-in for the SDK's state of one entry that ProtoConverter copies (not on the class path).
 * Nothing reads members of it here.
 */
public class EntryState {
}
