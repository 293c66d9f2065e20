package unnamed;

/**
 * Stand-in for a message that the data-transport encoder writes (a Firebase encoders value).
 */
public class EncodableMessage {
}
