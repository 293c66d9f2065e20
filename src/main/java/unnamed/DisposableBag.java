package unnamed;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds the subscriptions a presenter starts, so that the screen can end them all at once when it
 * is destroyed (BaseDialogActivity.onDestroy disposes the bag and drops it).
 */
public final class DisposableBag implements Disposable {
    private final CompositeDisposable disposables = new CompositeDisposable();

    /** Keeps the subscription until the bag is disposed; once disposed, it is ended at once. */
    public final void add(Disposable disposable) {
        if (disposable != null) {
            disposables.add(disposable);
        }
    }

    @Override
    public final void dispose() {
        disposables.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return disposables.isDisposed();
    }
}
