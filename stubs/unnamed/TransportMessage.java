package unnamed;

/**
 * Stand-in for the library's message that a MessageTransport sends.
 */
public class TransportMessage {
}
