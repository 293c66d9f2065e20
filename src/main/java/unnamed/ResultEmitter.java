package unnamed;

import io.reactivex.ObservableEmitter;

/**
 * The emitter an EmitterSource writes to: emit passes a value on, complete ends the stream.
 * of(..) puts it over RxJava's ObservableEmitter.
 */
public interface ResultEmitter {

    void emit(Object value);

    void complete();

    /** The ResultEmitter that forwards to emitter's onNext and onComplete. */
    static ResultEmitter of(final ObservableEmitter<Object> emitter) {
        return new ResultEmitter() {
            @Override
            public void emit(Object value) {
                emitter.onNext(value);
            }

            @Override
            public void complete() {
                emitter.onComplete();
            }
        };
    }
}
