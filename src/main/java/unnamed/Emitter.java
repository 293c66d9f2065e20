package unnamed;

/**
 * Gets the values of an emitting source: each value, an error, or the end.
 */
public interface Emitter {
    void onNext(Object value);

    void onError(Throwable error);

    void onComplete();
}
