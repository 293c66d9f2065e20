package unnamed;

/** Stand-in for a GMS client that binds a remote service (its interface is what is kept). */
public interface RemoteServiceClient {
}
