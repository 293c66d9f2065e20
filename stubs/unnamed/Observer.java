package unnamed;

/**
 * Stand-in for an Rx-style observer inside a library: told its subscription, each value, an
 * error or the end.
 */
public interface Observer {
    void onSubscribe(DisposableHandle handle);

    void onNext(Object value);

    void onError(Throwable error);

    void onComplete();
}
