package unnamed;

/**
 * Stand-in for the entry that an EntryLookup finds (a library type, not on the class path).
 * Nothing reads members of it here.
 */
public class LookupEntry {
}
