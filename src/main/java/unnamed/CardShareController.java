package unnamed;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.List;

import vip.invit.anna.bean.Card;
import vip.invit.anna.bean.CardPage;
import vip.invit.anna.bean.Music;
import vip.invit.anna.bean.Result;
import vip.invit.anna.bean.ShareInfo;

public final class CardShareController extends BasePresenter {
    @Override
    public BaseModel createModel() {
        return new CardShareModel();
    }

    public void loadCard(String str) {
        LoadCallback callback = new LoadCallback(this, 0);
        AsyncStream<Result<Card>> request = ApiClient.INSTANCE.getApi().getCard(str, 1);
        WorkScheduler mainThread = MainThreadSchedulers.mainThread();
        AsyncStream wrapped = StreamHooks.wrap(request);
        IoWorkScheduler io = WorkSchedulers.io;
        SubscribedStream subscribed = wrapped.subscribeOn(io);
        new ScheduledStream(subscribed, io, 2).observeOn(mainThread).subscribe(callback);
        addDisposable(callback);
    }

    public void loadShareInfo(String str) {
        LoadCallback callback = new LoadCallback(this, 4);
        AsyncStream<Result<ShareInfo>> request = ApiClient.INSTANCE.getApi().getShareInfo(str, "");
        WorkScheduler mainThread = MainThreadSchedulers.mainThread();
        AsyncStream wrapped = StreamHooks.wrap(request);
        IoWorkScheduler io = WorkSchedulers.io;
        SubscribedStream subscribed = wrapped.subscribeOn(io);
        new ScheduledStream(subscribed, io, 2).observeOn(mainThread).subscribe(callback);
        addDisposable(callback);
    }

    public void loadCardPages(String str, String str2) {
        LoadCallback callback = new LoadCallback(this, 3);
        AsyncStream<Result<List<CardPage>>> request = ApiClient.INSTANCE.getApi().getCardPages(str, str2);
        WorkScheduler mainThread = MainThreadSchedulers.mainThread();
        AsyncStream wrapped = StreamHooks.wrap(request);
        IoWorkScheduler io = WorkSchedulers.io;
        SubscribedStream subscribed = wrapped.subscribeOn(io);
        new ScheduledStream(subscribed, io, 2).observeOn(mainThread).subscribe(callback);
        addDisposable(callback);
    }

    public void loadMusic(String str) {
        LoadCallback callback = new LoadCallback(this, 1);
        AsyncStream<Result<Music>> request = ApiClient.INSTANCE.getApi().getMusic(str);
        WorkScheduler mainThread = MainThreadSchedulers.mainThread();
        AsyncStream wrapped = StreamHooks.wrap(request);
        IoWorkScheduler io = WorkSchedulers.io;
        SubscribedStream subscribed = wrapped.subscribeOn(io);
        new ScheduledStream(subscribed, io, 2).observeOn(mainThread).subscribe(callback);
        addDisposable(callback);
    }

    public void shareToGuest(String str, String str2, String str3, String str4, int i) {
        ShareCallback callback = new ShareCallback(this, str3, 1);
        HashMap map = MapUtils.hashMapOf("content", str3, "full_name", str4);
        map.put("guest_id", str2);
        AsyncStream<Result<ShareInfo>> request = ApiClient.INSTANCE.getApi().shareToGuest(str, "" + i, map);
        WorkScheduler mainThread = MainThreadSchedulers.mainThread();
        AsyncStream wrapped = StreamHooks.wrap(request);
        IoWorkScheduler io = WorkSchedulers.io;
        SubscribedStream subscribed = wrapped.subscribeOn(io);
        new ScheduledStream(subscribed, io, 2).observeOn(mainThread).subscribe(callback);
        addDisposable(callback);
    }

    public void sendShare(String str, String str2, ShareInfo shareInfo, int i) {
        CardCallback callback = new CardCallback(this, i, 2);
        HashMap<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(str2) && !"null".equals(str2)) {
            map.put("guest_id", str2);
        }
        map.put("content", shareInfo.getContent());
        if (!TextUtils.isEmpty(shareInfo.getCover())) {
            map.put("cover", shareInfo.getCover());
        }
        map.put("link", shareInfo.getLink());
        AsyncStream<Result<ShareInfo>> request = ApiClient.INSTANCE.getApi().sendShare(str, map);
        WorkScheduler mainThread = MainThreadSchedulers.mainThread();
        AsyncStream wrapped = StreamHooks.wrap(request);
        IoWorkScheduler io = WorkSchedulers.io;
        SubscribedStream subscribed = wrapped.subscribeOn(io);
        new ScheduledStream(subscribed, io, 2).observeOn(mainThread).subscribe(callback);
        addDisposable(callback);
    }
}
