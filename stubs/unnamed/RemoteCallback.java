package unnamed;

/**
 * Stand-in for a Play services callback binder interface (what ParcelCodec writes as a binder).
 */
public interface RemoteCallback {
}
