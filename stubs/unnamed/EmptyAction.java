package unnamed;

/**
 * Stand-in for RxJava's Functions.EMPTY_RUNNABLE type: a runnable that does nothing, used where a
 * task is required but no work is (e.g. the placeholder futures of CancellableFutureHolder).
 */
public final class EmptyAction implements Runnable {
    public static final EmptyAction INSTANCE = new EmptyAction();

    @Override
    public void run() {
    }

    @Override
    public String toString() {
        return "EmptyRunnable";
    }
}
