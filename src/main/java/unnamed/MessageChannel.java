package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Receiving side of a channel: cancel, iterate, suspending or immediate receive, and send.
 */
public interface MessageChannel extends ChannelBase {
    kotlinx.coroutines.channels.Channel.Factory Companion = kotlinx.coroutines.channels.Channel.Factory;

    void cancelChannel(CancellationException cause);

    kotlinx.coroutines.channels.ChannelIterator iterator();

    Object receive(kotlin.coroutines.Continuation continuation);

    Object send(ChannelRequest request);

    kotlinx.coroutines.selects.SelectClause1 getOnReceive();

    Object tryReceive();

    /** Closes the channel (cancel = true also drops what is queued) with an optional cause. */
    boolean close(boolean cancel, Throwable cause);
}
