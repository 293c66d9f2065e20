/*
 * Kotlin function-reference object that adapts ChannelState.processResultSelectReceiveCatching to
 * Function3 for select receive clauses. It wraps the raw clause result in a ReceiveResult, first
 * replacing the closed-channel marker with a closed result that holds the channel's receive
 * exception.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public final class ProcessResultFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function3 {
    /**
     * Shared instance; the arity of 3 and the JVM signature string identify the referenced method.
     */
    public static final ProcessResultFunction PROCESS_RESULT_SELECT_RECEIVE = new ProcessResultFunction(3, ChannelState.class, "processResultSelectReceiveCatching", "processResultSelectReceiveCatching(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;", 0);

    @Override
    public final Object invoke(Object ch, Object param, Object clauseResult) {
        ChannelState channel = (ChannelState) ch;
        AtomicLongFieldUpdater updater = ChannelState.COUNTER_UPDATER;
        // A closed channel yields a closed result carrying the receive exception.
        if (clauseResult == ChannelSymbols.CHANNEL_CLOSED) {
            Throwable cause = channel.getReceiveException();
            clauseResult = new ClosedReceiveResult(cause);
        }
        return new ReceiveResult(clauseResult);
    }

    public ProcessResultFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
