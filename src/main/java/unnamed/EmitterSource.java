package unnamed;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * A source that Observable.create runs (RxJava's ObservableOnSubscribe), written against the
 * app's ResultEmitter: VideoFolderLoader overrides subscribe(ResultEmitter), TypeSwitchHelper
 * (the cache cleaner of the personal screen) overrides clearAppCaches.
 */
public interface EmitterSource extends ObservableOnSubscribe<Object> {

    @Override
    default void subscribe(ObservableEmitter<Object> emitter) {
        subscribe(ResultEmitter.of(emitter));
    }

    /** Emits this source's values into emitter. */
    default void subscribe(ResultEmitter emitter) {
        clearAppCaches(emitter);
    }

    /** The cache-clearing source's name for subscribe; a source overrides one of the two. */
    default void clearAppCaches(ResultEmitter emitter) {
        throw new AbstractMethodError(getClass().getName() + " overrides neither subscribe nor clearAppCaches");
    }
}
