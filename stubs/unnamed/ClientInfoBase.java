package unnamed;

/**
 * Stand-in for Google's datatransport ClientInfo (not on the class path): the description of the
 * client that sends a log batch.
 */
public abstract class ClientInfoBase {
}
