/*
 * Handles the results that CardDesignActivity receives while a card is edited, and scans the
 * card's modules for fonts and media files that are not yet on disk. The method accept runs the
 * one branch chosen by type. That branch opens an editor screen for a clicked module, reloads,
 * appends, moves or replaces entries in the activity's moduleList and refreshes its adapter, or
 * sends a tracking request. The method subscribe queues one ImageCacheTask per missing or rejected
 * file and raises activity.lastRequestCode for each. Branch 5 of accept raises activity.lastIndex
 * and refreshes the adapter once that count is reached.
 */
package unnamed;

import com.google.gson.internal.LinkedTreeMap;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import vip.invit.anna.CardApp;
import vip.invit.anna.R;
import vip.invit.anna.bean.CardEditInfoModuleBean;
import vip.invit.anna.bean.Result;
import vip.invit.anna.bean.User;
import vip.invit.anna.mvp.ui.CardDesignActivity;
import vip.invit.anna.mvp.ui.CardDesignTextActivity;
import vip.invit.anna.mvp.ui.EditPhoneActivity;
import vip.invit.anna.mvp.ui.GoogleMapActivity;
import vip.invit.anna.mvp.ui.TencentMapActivity;
import vip.invit.anna.mvp.ui.VideoPhotoActivity;
import vip.invit.anna.mvp.ui.VideoPlayActivity;

/**
 * Result consumer for CardDesignActivity. The type given at construction picks one branch of
 * accept, and each branch casts the result to the one class it expects, so a mismatched pairing
 * fails with ClassCastException. The method subscribe fills the download queue that branch 5 counts down.
 */
public final class CardDesignHandler implements io.reactivex.functions.Consumer, io.reactivex.ObservableOnSubscribe {
    /**
     * Fixed at construction, so one handler instance always runs the same branch of accept and
     * always casts its results to the same class; a different kind of result needs its own
     * instance.
     */
    public final int type;

    /**
     * Every branch works through this screen: moduleList and adapter for the list, editInfo for
     * the source modules, lastIndex and lastRequestCode for the download count, and presenter for
     * requests. Several branches create new Handler() with no Looper argument, so accept must run
     * on a thread that has a Looper, such as the main thread.
     */
    public final CardDesignActivity activity;

    public CardDesignHandler(CardDesignActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    /**
     * The result is cast without a check, so its class must match type: ModuleClickEvent for 0,
     * Throwable for 3, CardEvent for 4, Dimensions for 6, PhotoEvent for 8, EditInfoModuleHolder
     * for 9 and FieldUpdatedEvent for the default. Branches 2, 5 and 7 ignore the result.
     */
    @Override
    public void accept(Object result) {
        // Types 0 and 2 to 9 have their own branch. Type 1 and every other value fall to the
        // default, which expects a FieldUpdatedEvent.
        switch (type) {
            case 0: {
                // A click from an editable page leaves the selection untouched and opens nothing.
                ModuleClickEvent cardEditResult = (ModuleClickEvent) result;

                if (!cardEditResult.canEdit) {
                    LinkedTreeMap attributes = cardEditResult.module;

                    activity.selectedModule = attributes;
                    // Gson stores JSON numbers in a LinkedTreeMap as Double, so cate_child_id must
                    // be present; it is unboxed and then narrowed to int, e.g. 601.0 becomes 601,
                    // before the comparisons below.
                    activity.cateChildId = (int) ((double) attributes.get("cate_child_id"));

                    // A secondary module takes priority over every cate_child_id check below: it
                    // is parked in pendingModule and VideoPhotoActivity opens with video_photo 1
                    // under request code 501. Otherwise the first matching id picks the screen,
                    // and an id that matches none opens nothing but still leaves the module
                    // selected.
                    if (cardEditResult.secondaryModule != null) {
                        activity.pendingModule = cardEditResult.secondaryModule;
                        Intent intent = new Intent(activity, VideoPhotoActivity.class);
                        intent.putExtra("video_photo", 1);
                        activity.startActivityWithAnimation(501, intent);
                    } else if (activity.cateChildId == 601) {
                        Intent intent = new Intent(activity, VideoPhotoActivity.class);
                        intent.putExtra("video_photo", 2);
                        activity.startActivityWithAnimation(500, intent);
                    } else if (activity.cateChildId == 104 || activity.cateChildId == 105 || activity.cateChildId == 106) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("card_id", activity.card.getCardId());
                        bundle.putString("theme_id", activity.card.getThemeId());
                        activity.startActivityWithBundle(bundle, CardDesignTextActivity.class);
                        new Handler().postDelayed(new MultiTaskRunnable(6, activity, cardEditResult.moduleBean, false), 300);
                    } else if (activity.cateChildId == 107) {
                        // 电话号码
                        Bundle bundle = new Bundle();
                        // The module's value entry is cast to String, so a non-string value throws
                        // ClassCastException here, while a missing one passes on as null content.
                        bundle.putString("content", (String) activity.selectedModule.get("value"));
                        activity.startActivityWithAnimation(EditPhoneActivity.class, bundle, 800);
                    } else if (activity.cateChildId == 401) {
                        // 位置信息
                        if ("CN".equals(Permissions.getRegion())) {
                            Intent intent = new Intent(activity, TencentMapActivity.class);
                            intent.putExtra("latLng", (String) activity.selectedModule.get("value"));
                            activity.startActivityWithAnimation(900, intent);
                        } else {
                            Intent intent;
                            if (MiscUtils.getGoogleServicesStatus(activity) == 0)
                                intent = new Intent(activity, GoogleMapActivity.class);
                            else
                                intent = new Intent(activity, TencentMapActivity.class);
                            intent.putExtra("latLng", (String) activity.selectedModule.get("value"));
                            activity.startActivityForResult(intent, 900);
                        }
                    } else if (activity.cateChildId == 902) {
                        // 视频
                        Intent intent = new Intent(activity, VideoPlayActivity.class);
                        intent.putExtra("url", (String) activity.selectedModule.get("value"));
                        // Playback expects no result, so a plain startActivity is used, and the
                        // slide transition is set right after it because overridePendingTransition
                        // applies to the activity transition just started.
                        activity.startActivity(intent);
                        activity.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
                    } else if (activity.cateChildId == 604) {
                        Intent intent = new Intent(activity, VideoPhotoActivity.class);
                        intent.putExtra("video_photo", 0);
                        activity.startActivityWithAnimation(500, intent);
                    }
                }
                break;
            }
            case 2: {
                // The list is rebuilt from editInfo rather than edited in place, so any local
                // change to moduleList is replaced; clear must come first or every module would
                // appear twice.
                activity.moduleList.clear();
                activity.moduleList.addAll(activity.editInfo.getModules());
                activity.adapter.notifyDataSetChanged();
                try {
                    if (activity.moduleList.size() > 0) {
                        // The CardHolder built with 1 is posted 500 ms later only when there is at
                        // least one module, so an empty card schedules nothing.
                        new Handler().postDelayed(new CardHolder(activity, 1), 500);
                    }
                } catch (Exception ignored) {

                }
                break;
            }
            case 3: {
                // Error path: the loading dialog is dismissed, the Throwable is printed, and the
                // list is still rebuilt from editInfo so the screen shows the modules editInfo
                // already held.
                activity.dismissDialog();
                ((Throwable) result).printStackTrace();
                activity.moduleList.clear();
                activity.moduleList.addAll(activity.editInfo.getModules());
                activity.adapter.notifyDataSetChanged();
                break;
            }
            case 4: {
                CardEvent addResult = (CardEvent) result;
                // A null module is ignored; otherwise it is appended and the list scrolls to the
                // new last index, e.g. a size of 4 after the add scrolls to position 3.
                if (addResult.module != null) {
                    activity.moduleList.add(addResult.module);
                    activity.adapter.notifyDataSetChanged();
                    try {
                        activity.recyclerView.scrollToPosition(activity.moduleList.size() - 1);
                    } catch (Exception ignored) {
                    }
                }
                break;
            }
            case 5: {
                // Each call counts one finished download against the count that subscribe built up
                // in lastRequestCode. With lastIndex 0 and lastRequestCode 3, the first two calls
                // only count and the third refreshes the adapter; because the test is >=, every
                // later call refreshes again.
                activity.lastIndex++;
                if (activity.lastIndex >= activity.lastRequestCode) {
                    // 刷新一次UI
                    activity.adapter.notifyDataSetChanged();

                    List<CardEditInfoModuleBean> module = activity.editInfo.getModules();
                    for (int i = 0; i < module.size(); i++) {
                        CardEditInfoModuleBean moduleBean = module.get(i);
                        LinkedTreeMap attributes = (LinkedTreeMap) moduleBean.getAttributes();
                        if (attributes == null) {
                            return;
                        }

                        for (Object s : attributes.keySet()) {
                            LinkedTreeMap innerAttr = (LinkedTreeMap) attributes.get(s);
                            try {
                                int cateId = (int) ((double) innerAttr.get("cate_id"));
                                double cateChildId = (double) innerAttr.get("cate_child_id");

                                if (cateChildId == 604.0) {
                                    String slatestImage = "";
                                    // 获取内联样式
                                    if (innerAttr.containsKey("inner_style")) {
                                        JSONObject styleObj = new JSONObject((String) innerAttr.get("inner_style"));
                                        if (styleObj.has("mI")) {
                                            slatestImage = styleObj.getString("mI").replace("url(", "").replace(")", "");
                                        }
                                    }

                                    if (!TextUtils.isEmpty(slatestImage) && !TextUtils.isEmpty(slatestImage)) {
                                        String posterName = MathUtils.hash(slatestImage);
                                        String existPoster = FileUtils.getImgDir() + posterName + FileUtils.getFileExtension(slatestImage);
                                        if (!new File(existPoster).exists()) {
                                            continue;
                                        }

                                        String value = innerAttr.get("value").toString();
                                        if (TextUtils.isEmpty(value)) {
                                            continue;
                                        }

                                        if (!value.startsWith("http") && !value.startsWith("video")) {
                                            continue;
                                        }

                                        String name = MathUtils.hash(value);
                                        String existName = FileUtils.getImgDir() + name + FileUtils.getFileExtension(value);

                                        if (value.endsWith(".mp4")) {
                                            String existGif = FileUtils.getImgDir() + name + ".gif";
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                e.getMessage();
                            }
                        }
                    }
                }
                break;
            }
            case 6: {
                // 模块排序
                Dimensions data = (Dimensions) result;
                List<CardEditInfoModuleBean> list = activity.moduleList;
                // The Dimensions fields are used as list indexes: width is the source position and
                // height the target. With [A, B, C], from 0 and to 2, removing A gives [B, C] and
                // inserting at 2 gives [B, C, A]. Equal or out-of-range indexes change nothing and
                // skip the refresh. Because to is checked against the size before the removal, the
                // insert stays in range after it.
                int from = data.width;
                int to = data.height;
                if (from != to) {
                    if (from < 0 || from >= list.size()) {
                        return;
                    }
                    if (to < 0 || to >= list.size()) {
                        return;
                    }
                    try {
                        CardEditInfoModuleBean moveData = list.get(from);
                        list.remove(from);
                        list.add(to, moveData);
                        activity.adapter.notifyDataSetChanged();
                    } catch (Exception ignored) {

                    }
                }
                break;
            }
            case 7: {
                try {
                    // Only redraws, so it shows changes already made to moduleList or its items by
                    // other code.
                    activity.adapter.notifyDataSetChanged();
                } catch (Exception ignored) {

                }
                break;
            }
            case 8: {
                PhotoEvent data = (PhotoEvent) result;
                CardModel model = (CardModel) activity.presenter.model;
                ResponseConsumer observer = new ResponseConsumer(1);
                model.getClass();
                // The stored user is read as JSON from shared preferences (file card_user, key
                // user), with {} as the default, and parsed with Gson; its country is then
                // upper-cased before the CN comparison.
                String userStr = (String) SharedPrefsUtil.getString(CardApp.instance, "card_user", "user", "{}");
                User user = (User) JsonUtils.fromJson(User.class, new com.google.gson.Gson(), userStr);
                if ("CN".equals(user.getCountry().toUpperCase())) {
                    // LocaleList.get(0) gives null for an empty default list, and that case is
                    // sent as an empty country code. The request also carries the device id, the
                    // PhotoEvent's userId and cardId turned into strings, and its extra.
                    Locale locale = LocaleList.getDefault().get(0);
                    Observable<Result<Object>> observable = HmacEngine.getClient().createApiProxy().trackUserAgent("cardpro-app", "android", locale == null ? "" : locale.getCountry().toUpperCase(), DeviceIds.getInstance().getId(""), "0.6.0", data.userId + "", data.cardId + "", data.extra);
                    Scheduler observeScheduler = AndroidSchedulers.mainThread();
                    Observable source = observable;
                    Scheduler scheduler = Schedulers.io();
                    Observable scheduled = source.subscribeOn(scheduler);
                    // The request is subscribed and disposed on the io scheduler and observed on
                    // the main thread, so ResponseConsumer's callbacks run where UI work is
                    // allowed.
                    scheduled.unsubscribeOn(scheduler).observeOn(observeScheduler).subscribeWith(observer);
                } else {
                    Locale locale = LocaleList.getDefault().get(0);
                    Observable<Result<Object>> observable = HmacEngine.getClient().createApiProxy().trackUserAgent("cardpro-app", "android", locale == null ? "" : locale.getCountry().toUpperCase(), DeviceIds.getInstance().getId(""), "0.6.0", data.userId + "", data.cardId + "", data.extra);
                    Scheduler observeScheduler = AndroidSchedulers.mainThread();
                    Observable source = observable;
                    Scheduler scheduler = Schedulers.io();
                    Observable scheduled = source.subscribeOn(scheduler);
                    scheduled.unsubscribeOn(scheduler).observeOn(observeScheduler).subscribeWith(observer);
                }
                // The consumer is registered with the presenter through addDisposable only after
                // subscribing, whichever region branch ran.
                activity.presenter.addDisposable(observer);
                break;
            }
            case 9: {
                EditInfoModuleHolder editInfoModuleHolder = (EditInfoModuleHolder) result;
                List<CardEditInfoModuleBean> moduleList = activity.moduleList;
                // Loading is shown first; this branch dismisses the dialog only when an exception
                // is caught, not on the normal path.
                activity.showLoading();
                try {
                    CardEditInfoModuleBean addData = editInfoModuleHolder.editInfoModule;
                    if (addData != null) {

                        // Inserting at currentPosition and then removing the next index replaces
                        // one entry. With [A, B, C], position 1 and new module X, the add gives
                        // [A, X, B, C] and the remove drops B to give [A, X, C]. A null module
                        // leaves the list alone but still refreshes. An index that add or remove
                        // rejects throws into the outer catch, which only dismisses the dialog.
                        moduleList.add(activity.adapter.currentPosition, addData);
                        moduleList.remove(activity.adapter.currentPosition + 1);
                    }
                    activity.adapter.notifyDataSetChanged();
                    try {
                        // The CardHolder built with 0 runs 1500 ms after the refresh.
                        new Handler().postDelayed(new CardHolder(activity, 0), 1500);
                    } catch (Exception ignored) {
                        activity.dismissDialog();
                    }
                } catch (Exception ignored) {
                    activity.dismissDialog();
                }
                break;
            }
            default: {
                FieldUpdatedEvent cardAttributesResult = (FieldUpdatedEvent) result;
                List<CardEditInfoModuleBean> moduleList = activity.moduleList;
                // The normal path ends in a refresh and a dismiss. An exception, such as a missing
                // tpl_id unboxing null, only dismisses the dialog.
                activity.showLoading();
                try {
                    if (cardAttributesResult.attributes != null) {
                        int clickPosition = activity.adapter.currentPosition;
                        // A currentPosition outside the list skips the replacement, but the list
                        // is still refreshed and the dialog dismissed.
                        if (clickPosition >= 0 && clickPosition < moduleList.size()) {
                            LinkedTreeMap newAttr = cardAttributesResult.attributes;
                            if (newAttr == null) {
                                break;
                            }
                            CardEditInfoModuleBean item = moduleList.get(clickPosition);
                            LinkedTreeMap attributes = (LinkedTreeMap) item.getAttributes();
                            if (attributes == null) {
                                activity.adapter.notifyDataSetChanged();
                                activity.dismissDialog();
                                break;
                            }
                            for (Object string : attributes.keySet()) {
                                LinkedTreeMap o = (LinkedTreeMap) attributes.get(string);
                                // Every attribute entry whose tpl_id equals the new map's tpl_id
                                // is replaced under its own key, both compared as ints after
                                // Double narrowing. For example, with k1 at tpl_id 5, k2 at tpl_id
                                // 7 and a new map with tpl_id 7.0, only k2 is replaced.
                                if (((int) ((double) o.get("tpl_id"))) == ((int) ((double) newAttr.get("tpl_id")))) {

                                    attributes.put(string, newAttr);
                                }
                            }
                        }
                    }
                    activity.adapter.notifyDataSetChanged();
                    activity.dismissDialog();
                } catch (Exception ignored) {
                    activity.dismissDialog();
                }
                break;
            }
        }
    }

    /**
     * As an ObservableOnSubscribe this runs on the thread that subscribes. It checks every
     * attribute entry of every module, submits a download for each file that is absent or
     * rejected, and raises activity.lastRequestCode once per submission. It then emits the single
     * item success and completes.
     */
    @Override
    public void subscribe(io.reactivex.ObservableEmitter callback) {
        CardDesignActivity activity = this.activity;
        List<CardEditInfoModuleBean> modules = activity.editInfo.getModules();

        int cores = Runtime.getRuntime().availableProcessors();
        // The pool size is the smaller of module count and processor count, e.g. 3 modules on 8
        // cores give 3 threads. With no modules a single thread is still used.
        ExecutorService taskExecutor = Executors.newFixedThreadPool(Math.max(1, modules.size() < cores ? modules.size() : cores));
        // Each submitted task is stored here with the Future returned by submit, keyed by the
        // task.
        ArrayMap taskExecutors = new ArrayMap<>();
        for (int i = 0; i < modules.size(); i++) {
            CardEditInfoModuleBean moduleBean = modules.get(i);
            LinkedTreeMap attributes = (LinkedTreeMap) moduleBean.getAttributes();
            if (attributes == null) {
                // A module without attributes is skipped, and the scan goes on with the next one.
                continue;
            }

            for (Object s : attributes.keySet()) {
                LinkedTreeMap innerAttr = (LinkedTreeMap) attributes.get(s);

                // Each attribute entry has its own try. A missing cate_id or cate_child_id
                // (unboxing null), a style string JSONObject cannot parse, or a null value skips
                // only that entry, and the scan goes on.
                try {
                    double cateId = (double) innerAttr.get("cate_id");
                    double cateChildId = (double) innerAttr.get("cate_child_id");
                    // The cate_id test comes before the media ids, so an entry with cate_id 1 is
                    // handled only as a font entry and never reaches the media branch.
                    if (cateId == 1.0) {
                        String slatestImage = "";
                        // 获取内联样式
                        if (innerAttr.containsKey("inner_style")) {
                            JSONObject styleObj = new JSONObject((String) innerAttr.get("inner_style"));
                            if (styleObj.has("fF")) {
                                // The fF value of inner_style is read first, and a non-empty
                                // fontFamily in field_css, read second, overrides it; both have
                                // double quotes stripped, so fF "a" with fontFamily "b" ends as b.
                                slatestImage = styleObj.getString("fF").replace("\"", "");
                            }
                        }

                        // 获取字体风格
                        if (innerAttr.containsKey("field_css")) {
                            if (!TextUtils.isEmpty((String) innerAttr.get("field_css"))) {
                                JSONObject styleObj = new JSONObject((String) innerAttr.get("field_css"));
                                if (styleObj.has("fontFamily")) {
                                    slatestImage = styleObj.getString("fontFamily").replace("\"", "");
                                }
                            }
                        }

                        if (TextUtils.isEmpty(slatestImage))
                            continue;

                        String url = "";
                        if (slatestImage.startsWith("http")) {
                            url = slatestImage;
                        } else {
                            // Relative paths get the prefix from UrlUtils, while paths starting
                            // with http are used as they are.
                            url = UrlUtils.prefixFor(slatestImage) + slatestImage;
                        }
                        if (TextUtils.isEmpty(url))
                            continue;
                        // The hash of the font path, not of the full URL, names the cached .ttf
                        // file in getFontDir, so the same path always maps to the same file. A
                        // task is submitted only when that file is absent, and it passes true as
                        // its last argument, where every media task passes false.
                        String fontName = MathUtils.hash(slatestImage);
                        // 本地不存在
                        String existFont = FileUtils.getFontDir() + fontName + ".ttf";
                        if (!new File(existFont).exists()) {
                            ImageCacheTask task = new ImageCacheTask(CardApp.instance, url, slatestImage, true);
                            taskExecutors.put(task, taskExecutor.submit(task));
                            activity.lastRequestCode++;
                        }
                    } else if (cateChildId == 601.0 || cateChildId == 602.0 || cateChildId == 604.0) {
                        String slatestImage = "";
                        // 获取内联样式
                        if (innerAttr.containsKey("inner_style")) {
                            JSONObject styleObj = new JSONObject((String) innerAttr.get("inner_style"));
                            if (styleObj.has("mI")) {
                                // The CSS wrapper is removed, e.g. url(img/p.jpg) becomes
                                // img/p.jpg.
                                slatestImage = styleObj.getString("mI").replace("url(", "").replace(")", "");
                            }
                        }

                        if (TextUtils.isEmpty(slatestImage))
                            continue;
                        if (TextUtils.isEmpty(slatestImage))
                            continue;


                        String posterName = MathUtils.hash(slatestImage);
                        String existPoster = FileUtils.getImgDir() + posterName + FileUtils.getFileExtension(slatestImage);
                        // The poster is cached in getImgDir under the hash of its path plus its
                        // own extension. It is queued before value is checked, so a poster is
                        // fetched even when value later turns out to be empty or unusable.
                        if (!new File(existPoster).exists()) {

                            String url = "";
                            if (slatestImage.startsWith("http")) {
                                url = slatestImage;
                            } else {
                                url = UrlUtils.prefixFor(slatestImage) + slatestImage;
                            }

                            ImageCacheTask task = new ImageCacheTask(CardApp.instance, url, slatestImage, false);
                            taskExecutors.put(task, taskExecutor.submit(task));
                            activity.lastRequestCode++;
                        }

                        String value = innerAttr.get("value").toString();
                        if (TextUtils.isEmpty(value)) {
                            continue;
                        }

                        // Only values starting with http or video go on; any other value gets no
                        // download.
                        if (!value.startsWith("http") && !value.startsWith("video")) {
                            continue;
                        }

                        String name = MathUtils.hash(value);
                        // existName is the cache path for a value that does not end in .mp4; an
                        // .mp4 value is checked under its .gif name below instead.
                        String existName = FileUtils.getImgDir() + name + FileUtils.getFileExtension(value);

                        Log.e("app-video-", value + " 11 " + existName);

                        // An .mp4 value is represented by a cached .gif under the same hash. A
                        // missing gif is downloaded, and an existing one that FileChecker
                        // rejects is deleted and downloaded again.
                        if (value.endsWith(".mp4")) {
                            String existGif = FileUtils.getImgDir() + name + ".gif";

                            if (!new File(existGif).exists()) {
                                String url = "";

                                if (value.startsWith("http") || value.replace("video,", "").startsWith("http")) {
                                    url = value;
                                } else {
                                    url = UrlUtils.prefixFor(value) + value;
                                }

                                ImageCacheTask task = new ImageCacheTask(CardApp.instance, url, value, false);
                                taskExecutors.put(task, taskExecutor.submit(task));
                                activity.lastRequestCode++;
                            } else {
                                if (existGif.endsWith(".gif") && !FileChecker.isValidFile(existGif)) {
                                    new File(existGif).delete();

                                    String url = "";

                                    if (value.startsWith("http")) {
                                        url = value;
                                    } else {
                                        url = UrlUtils.prefixFor(value) + value;
                                    }

                                    ImageCacheTask task = new ImageCacheTask(CardApp.instance, url, value, false);
                                    taskExecutors.put(task, taskExecutor.submit(task));
                                    activity.lastRequestCode++;
                                }
                            }
                        } else if (!new File(existName).exists()) {
                            String url = "";
                            // A value with three or more comma-separated parts takes its third
                            // part as the address, e.g. video,a,img/c.gif gives img/c.gif, which
                            // is then prefixed. Otherwise the video, prefix is removed and .mp4 is
                            // replaced by .gif, with ==.mp4 collapsing to .gif when the name ends
                            // in ==. Relative results get the UrlUtils prefix.
                            if (value.split(",").length >= 3) {
                                url = value.split(",")[2];
                                // 重设地址
                                if (!url.startsWith("http")) {
                                    url = UrlUtils.prefixFor(url) + url;
                                }
                            } else {
                                if (value.replace(".mp4", "").endsWith("==")) {
                                    if (value.replace("video,", "").startsWith("http")) {
                                        url = value.replace("video,", "").replace("==.mp4", ".gif");
                                    } else {
                                        url = UrlUtils.prefixFor(value.replace("video,", "")) + value.replace("video,", "").replace("==.mp4", ".gif");
                                    }
                                } else {
                                    url = value.replace("video,", "").replace(".mp4", ".gif");
                                    if (!url.startsWith("http")) {
                                        url = UrlUtils.prefixFor(url) + url;
                                    }
                                }
                            }
                            ImageCacheTask task = new ImageCacheTask(CardApp.instance, url, value, false);
                            taskExecutors.put(task, taskExecutor.submit(task));
                            activity.lastRequestCode++;
                        } else {
                            // An existing file is fetched again only when it is a .gif that
                            // FileChecker.isValidFile rejects; it is deleted first, and the
                            // address is rebuilt by the same rules as for a missing file.
                            if (existName.endsWith(".gif") && !FileChecker.isValidFile(existName)) {
                                new File(existName).delete();
                                String url = "";
                                if (value.split(",").length >= 3) {
                                    url = value.split(",")[2];
                                    // 重设地址
                                    if (!url.startsWith("http")) {
                                        url = UrlUtils.prefixFor(url) + url;
                                    }
                                } else {
                                    if (value.replace(".mp4", "").endsWith("==")) {
                                        if (value.replace("video,", "").startsWith("http")) {
                                            url = value.replace("video,", "").replace("==.mp4", ".gif");
                                        } else {
                                            url = UrlUtils.prefixFor(value.replace("video,", "")) + value.replace("video,", "").replace("==.mp4", ".gif");
                                        }
                                    } else {
                                        url = value.replace("video,", "").replace(".mp4", ".gif");
                                        if (!url.startsWith("http")) {
                                            url = UrlUtils.prefixFor(url) + url;
                                        }
                                    }
                                }
                                ImageCacheTask task = new ImageCacheTask(CardApp.instance, url, value, false);
                                taskExecutors.put(task, taskExecutor.submit(task));
                                activity.lastRequestCode++;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    e.getMessage();
                }
            }
        }
        // shutdown lets the queued tasks finish but does not wait for them, so success is emitted
        // while downloads may still be running. Their completion is counted through lastIndex
        // against lastRequestCode in branch 5 of accept.
        taskExecutor.shutdown();

        callback.onNext("success");
        callback.onComplete();
    }
}
