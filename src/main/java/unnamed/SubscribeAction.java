/*
 * An Observable whose subscription depends on kind. Kind 0 maps the source through the target as a
 * mapping function, and any other kind uses the target as a Scheduler to run a DispatchRunnable2.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.disposables.DisposableHelper;

public final class SubscribeAction extends Observable {
    public final ObservableSource source;
    public final int kind;
    public final Object target;

    public SubscribeAction(ObservableSource sourceObservable, Object object, int kind) {
        this.source = sourceObservable;
        this.kind = kind;
        this.target = object;
    }

    @Override
    public final void subscribeActual(Observer subscriber) {
        int kind = this.kind;
        Object object = this.target;
        switch (kind) {
            case 0:
                // The ObservableMap is subscribed directly for this observer and is not kept.
                ObservableMap mapObserver = new ObservableMap(source, (ContextualListener)object);
                mapObserver.subscribeActual(subscriber);
                break;
            default:
                Message2 subscriber2 = new Message2(subscriber);
                // onSubscribe comes first so the observer can dispose before the task starts.
                // setOnce then stores the handle of the scheduled task, and disposes that task at
                // once if the observer has already disposed.
                subscriber.onSubscribe(subscriber2);
                Scheduler scheduler = (Scheduler)object;
                DisposableHelper.setOnce(subscriber2, scheduler.scheduleDirect(new DispatchRunnable2(21, this, subscriber2, false)));
        }
    }
}
