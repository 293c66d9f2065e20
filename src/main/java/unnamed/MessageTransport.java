/*
 * Interface for sending batches of messages or plain text, and for reporting whether the channel
 * is open.
 */
package unnamed;

public interface MessageTransport {

    void sendMessages(TransportMessage... messages);

    void sendText(String text);

    boolean isOpen();
}
