package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;

/**
 * Stand-in for kotlinx's Channel as the channel job forwards it: cancel, iterate, receive, send.
 */
public interface ChannelScope extends ProducerScopeRef {
    void cancelChannel(CancellationException cause);

    BufferIterator iterator();

    Object receive(Continuation continuation);

    Object resumeWith(Object element);

    Object send(AsyncFrame frame);

    ReceiveClause getOnReceive();

    Object tryReceive();
}
