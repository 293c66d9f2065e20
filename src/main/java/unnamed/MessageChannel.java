package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Receiving side of a channel: cancel, iterate, suspending or immediate receive, and send.
 */
public interface MessageChannel extends ChannelBase {
    ChannelDefaults Companion = ChannelDefaults.INSTANCE;

    void cancelChannel(CancellationException cause);

    ChannelCursor iterator();

    Object receive(Resumable continuation);

    Object send(ChannelRequest request);

    SelectOption getOnReceive();

    Object tryReceive();

    /** Closes the channel (cancel = true also drops what is queued) with an optional cause. */
    boolean close(boolean cancel, Throwable cause);
}
