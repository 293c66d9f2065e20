package unnamed;

import java.util.concurrent.Executor;

/**
 * Stand-in for the ads SDK's tagged executor: runs tasks on the wrapped executor; the tag tells
 * its users apart (see ServiceProvider ids 0 and 1).
 */
public final class TaggedExecutor implements Executor {
    public final ListeningExecutor delegate;
    public final int tag;

    public TaggedExecutor(ListeningExecutor delegate, int tag) {
        this.delegate = delegate;
        this.tag = tag;
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }
}
