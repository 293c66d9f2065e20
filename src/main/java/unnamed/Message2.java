package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The observer between a subscribeOn stage and its downstream (SubscribeAction's default kind;
 * RxJava keeps its own one package-private). It passes every signal on; what it holds itself is
 * the task that subscribes upstream on the scheduler, and upstream holds its own Disposable:
 * disposing drops both.
 */
public final class Message2 extends AtomicReference<Disposable> implements Observer<Object>, Disposable {
    public final Observer<Object> downstream;
    public final AtomicReference<Disposable> upstream = new AtomicReference<>();

    public Message2(Observer downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Downstream already got this observer; upstream's Disposable is only kept.
        DisposableHelper.setOnce(upstream, d);
    }

    @Override
    public void onNext(Object t) {
        downstream.onNext(t);
    }

    @Override
    public void onError(Throwable t) {
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(upstream);
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }
}
