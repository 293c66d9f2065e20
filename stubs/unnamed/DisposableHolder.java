package unnamed;

import io.reactivex.disposables.Disposable;

/**
 * Stand-in for RxJava's internal dispose task: the upstream disposed on the chosen scheduler.
 */
public class DisposableHolder {
    public Disposable disposable;

    public DisposableHolder(Disposable disposable) {
        this.disposable = disposable;
    }
}
