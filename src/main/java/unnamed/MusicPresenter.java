/*
 * Sends three kinds of music request to a remote API: loading a page of music, binding a music
 * item to a card, and switching a card's music flag. Each method fills an ArrayMap of parameters
 * and gets an Observable from the API proxy of the shared HmacEngine client. It runs the request
 * on the io scheduler, delivers the result to its observer on the Android main thread, and then
 * hands that observer to addDisposable.
 */
package unnamed;

import android.util.ArrayMap;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import vip.invit.anna.bean.Card;
import vip.invit.anna.bean.MusicCate;
import vip.invit.anna.bean.Result;

public final class MusicPresenter extends BasePresenter<MusicModel> {

    @Override
    public final BaseModel createModel() {
        return new MusicModel();
    }

    public final void loadMusicList(int page, int cate, int musicId) {
        PresenterObserver observer = new PresenterObserver(this, 3);
        ArrayMap<String, Integer> params = new ArrayMap<>();
        params.put("page", page);
        // A cate of -1 means no category, so the "cate" key is left out of the request entirely.
        if (cate != -1) {
            params.put("cate", cate);
        }
        // A musicId of 0 counts as unset and leaves out "music_id".
        if (musicId != 0) {
            params.put("music_id", musicId);
        }
        Observable<Result<MusicCate>> request = HmacEngine.getClient().createApiProxy().listMusics(params);
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        Observable prepared = request;
        Scheduler io = Schedulers.io();
        Observable subscribed = prepared.subscribeOn(io);
        // The network call and its unsubscription run on io threads, while observeOn moves the
        // observer's callbacks to the main thread.
        subscribed.unsubscribeOn(io).observeOn(mainScheduler).subscribe(observer);
        addDisposable(observer);
    }

    public final void bindMusicToCard(int id, String cardId) {
        // The card request is built from the id and cardId and always carries type "music".
        CardMusicObserver observer = new CardMusicObserver(this, id, 0);
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("card_id", cardId);
        params.put("id", id);
        params.put("type", "music");
        Observable<Result<Card>> request = HmacEngine.getClient().createApiProxy().saveCardSettings(params);
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        Observable prepared = request;
        Scheduler io = Schedulers.io();
        Observable subscribed = prepared.subscribeOn(io);
        subscribed.unsubscribeOn(io).observeOn(mainScheduler).subscribe(observer);
        addDisposable(observer);
    }

    public final void setMusicOn(int musicOn, long cardId, String type) {
        // Only this request calls showLoading before subscribing; the other two start without it.
        showLoading();
        PresenterObserver observer = new PresenterObserver(this, 5);
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("card_id", cardId);
        params.put("key", "music_on");
        // The flag is sent as a string under key "music_on", so musicOn 1 becomes "1".
        params.put("value", "" + musicOn);
        Observable<Result<Card>> request = HmacEngine.getClient().createApiProxy().updateCardSetting(params);
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        Observable prepared = request;
        Scheduler io = Schedulers.io();
        Observable subscribed = prepared.subscribeOn(io);
        subscribed.unsubscribeOn(io).observeOn(mainScheduler).subscribe(observer);
        addDisposable(observer);
    }
}
