package unnamed;

/**
 * Stand-in for the ads SDK's remote media entry of a native ad (read from a binder by
 * MediaEntryStub); its callers use no member of it.
 */
public interface MediaEntry {
}
