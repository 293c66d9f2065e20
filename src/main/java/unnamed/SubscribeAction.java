package unnamed;

import io.reactivex.Scheduler;

public final class SubscribeAction extends UpstreamObservable {
    public final int kind;
    public final Object target;

    public SubscribeAction(ObservableSource sourceObservable, Object object, int kind) {
        super(sourceObservable);
        this.kind = kind;
        this.target = object;
    }

    @Override
    public final void subscribeActual(ObserverSink subscriber) {
        int kind = this.kind;
        Object object = this.target;
        switch (kind) {
            case 0:
                MapObserver mapObserver = new MapObserver(subscriber, (ContextualListener)object);
                source.subscribe(mapObserver);
                break;
            default:
                Message2 subscriber2 = new Message2(subscriber);
                subscriber.onSubscribe(subscriber2);
                Scheduler scheduler = (Scheduler3)object;
                Disposables.setOnce(subscriber2, scheduler.schedule(new DispatchRunnable2(21, this, subscriber2, false)));
        }
    }
}
