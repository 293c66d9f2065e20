package unnamed;

/**
 * Stand-in for a library holder whose delegate a merged wrapper keeps instead of the holder.
 */
public class DelegateHolder {
    public Object delegate;
}
