package unnamed;

/**
 * Stand-in for Google's datatransport ClientInfo.ClientType (not on the class path).
 */
public enum ClientKind {
    ANDROID_FIREBASE
}
