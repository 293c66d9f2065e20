package unnamed;

/**
 * Stand-in for Google Play services' BaseGmsClient: a client bound to a remote service, which is
 * connecting, connected or not. Play services are not there, so it never connects by itself.
 */
public class BaseServiceClient {
    public boolean connected;
    public boolean connecting;

    public boolean isConnected() {
        return connected;
    }

    public boolean isConnecting() {
        return connecting;
    }

    public void disconnect() {
        connected = false;
        connecting = false;
    }
}
