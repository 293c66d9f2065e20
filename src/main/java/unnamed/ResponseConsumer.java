package unnamed;

import io.reactivex.observers.DisposableObserver;

/**
 * The observer of a fire-and-forget report to the server (kind 1: the card designer's usage
 * report): the answer is not used; a failure is only logged.
 */
public final class ResponseConsumer extends DisposableObserver<Object> {
    public final int kind;

    public ResponseConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public void onNext(Object result) {
    }

    @Override
    public void onError(Throwable e) {
        android.util.Log.w("ResponseConsumer", "report failed", e);
    }

    @Override
    public void onComplete() {
    }
}
