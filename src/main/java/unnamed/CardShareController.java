/*
 * Starts card-related API requests (card info, share info, card page modules, music and two share
 * submissions) and routes each response to a callback object. Every public method follows one
 * path: build a callback, get the request Observable from HmacEngine's API proxy, run it on the IO
 * scheduler, deliver results on the Android main thread, and hand the callback to addDisposable.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.List;

import vip.invit.anna.bean.Card;
import vip.invit.anna.bean.CardPage;
import vip.invit.anna.bean.Music;
import vip.invit.anna.bean.Result;
import vip.invit.anna.bean.ShareInfo;

public final class CardShareController extends SharePresenter {
    @Override
    public BaseModel createModel() {
        // Supplies the model object the inherited base asks for through createModel.
        return new CardShareModel();
    }

    public void loadCard(String str) {
        // The int given to LoadCallback differs per load method (0 here, 1 for music, 3 for pages,
        // 4 for share info), and it is the only argument that differs among the callbacks these
        // methods create.
        LoadCallback callback = new LoadCallback(this, 0);
        Observable<Result<Card>> request = HmacEngine.getClient().createApiProxy().getCardInfo(str, 1);
        Scheduler mainThread = AndroidSchedulers.mainThread();
        Observable wrapped = request;
        Scheduler io = Schedulers.io();
        Observable subscribed = wrapped.subscribeOn(io);
        // subscribeOn and unsubscribeOn keep the call and its teardown on IO threads, while
        // observeOn moves delivery to the main thread. subscribeWith starts the request and
        // returns the same callback.
        subscribed.unsubscribeOn(io).observeOn(mainThread).subscribeWith(callback);
        // The callback is registered after subscribeWith, so the request is already running when
        // it is tracked.
        addDisposable(callback);
    }

    public void loadShareInfo(String str) {
        LoadCallback callback = new LoadCallback(this, 4);
        Observable<Result<ShareInfo>> request = HmacEngine.getClient().createApiProxy().getShareInfoByVersion(str, "");
        Scheduler mainThread = AndroidSchedulers.mainThread();
        Observable wrapped = request;
        Scheduler io = Schedulers.io();
        Observable subscribed = wrapped.subscribeOn(io);
        subscribed.unsubscribeOn(io).observeOn(mainThread).subscribeWith(callback);
        addDisposable(callback);
    }

    public void loadCardPages(String str, String str2) {
        LoadCallback callback = new LoadCallback(this, 3);
        Observable<Result<List<CardPage>>> request = HmacEngine.getClient().createApiProxy().listCardModules(str, str2);
        Scheduler mainThread = AndroidSchedulers.mainThread();
        Observable wrapped = request;
        Scheduler io = Schedulers.io();
        Observable subscribed = wrapped.subscribeOn(io);
        subscribed.unsubscribeOn(io).observeOn(mainThread).subscribeWith(callback);
        addDisposable(callback);
    }

    public void loadMusic(String str) {
        LoadCallback callback = new LoadCallback(this, 1);
        Observable<Result<Music>> request = HmacEngine.getClient().createApiProxy().getMusic(str);
        Scheduler mainThread = AndroidSchedulers.mainThread();
        Observable wrapped = request;
        Scheduler io = Schedulers.io();
        Observable subscribed = wrapped.subscribeOn(io);
        subscribed.unsubscribeOn(io).observeOn(mainThread).subscribeWith(callback);
        addDisposable(callback);
    }

    public void shareToGuest(String str, String str2, String str3, String str4, int i) {
        ShareCallback callback = new ShareCallback(this, str3, 1);
        // The body carries the content, the full name and guest_id. Unlike sendShare, guest_id is
        // put even when it is empty or null.
        HashMap map = MapUtils.hashMapOf("content", str3, "full_name", str4);
        map.put("guest_id", str2);
        // The int is turned into a string by concatenation, so 3 is sent as "3".
        Observable<Result<ShareInfo>> request = HmacEngine.getClient().createApiProxy().updateInviteGuest(str, "" + i, map);
        Scheduler mainThread = AndroidSchedulers.mainThread();
        Observable wrapped = request;
        Scheduler io = Schedulers.io();
        Observable subscribed = wrapped.subscribeOn(io);
        subscribed.unsubscribeOn(io).observeOn(mainThread).subscribeWith(callback);
        addDisposable(callback);
    }

    public void sendShare(String str, String str2, ShareInfo shareInfo, int i) {
        // CardCallback receives the caller's int together with the code 2.
        CardCallback callback = new CardCallback(this, i, 2);
        HashMap<String, Object> map = new HashMap<>();
        // Skips guest_id when it is empty, null or the literal text "null", so a guest id
        // stringified from a null reference is not sent.
        if (!TextUtils.isEmpty(str2) && !"null".equals(str2)) {
            map.put("guest_id", str2);
        }
        map.put("content", shareInfo.getContent());
        // cover is sent only when it is non-empty, while content and link are always put, even if
        // null. shareInfo itself must be non-null, or the getter calls throw NullPointerException.
        if (!TextUtils.isEmpty(shareInfo.getCover())) {
            map.put("cover", shareInfo.getCover());
        }
        map.put("link", shareInfo.getLink());
        Observable<Result<ShareInfo>> request = HmacEngine.getClient().createApiProxy().getShareInfo(str, map);
        Scheduler mainThread = AndroidSchedulers.mainThread();
        Observable wrapped = request;
        Scheduler io = Schedulers.io();
        Observable subscribed = wrapped.subscribeOn(io);
        subscribed.unsubscribeOn(io).observeOn(mainThread).subscribeWith(callback);
        addDisposable(callback);
    }
}
