package unnamed;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Loads the device's local music when an Observable made with Observable.create(loader) is
 * subscribed: the list goes to the emitter as one value, then the emitter completes.
 */
public interface MusicLoader extends ObservableOnSubscribe<Object> {
    void loadMusic(ObservableEmitter<Object> emitter);

    @Override
    default void subscribe(ObservableEmitter<Object> emitter) {
        loadMusic(emitter);
    }
}
