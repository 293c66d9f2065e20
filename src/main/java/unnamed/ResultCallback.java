/*
 * Passes a result, which must be a StatusObserver, to one of two observer callbacks, chosen by the
 * mode fixed at construction: mode 0 calls onCleared and any other mode calls onUpdated.
 */
package unnamed;

public final class ResultCallback implements ResultListener {
    public final int mode;
    public final ClientHost source;

    public ResultCallback(ClientHost host, int mode) {
        this.mode = mode;
        this.source = host;
    }

    @Override
    public final void onResult(Object result) {
        // Any other result type throws ClassCastException before either callback runs.
        StatusObserver observer = (StatusObserver) result;
        switch (this.mode) {
            case 0: {
                int flags = ClientDefaults.FLAGS;
                Object status = this.source.statusHolder.status;
                observer.onCleared();
                return;
            }
            default: {
                int flags = ClientDefaults.FLAGS;
                StateSnapshot state = this.source.state;
                observer.onUpdated();
                return;
            }
        }
    }
}
