/*
 * Handles Firebase Cloud Messaging for the app. onNewToken stores each new token locally and
 * reports it to the server. onMessageReceived reads the data payload, maps its PushKey to a type
 * and, for known types, raises a notification through showNotification only for logged-in users;
 * some of these open MyCardActivity or GuestActivity when tapped. Unknown keys still produce a
 * plain notification with no login check. isLoggedIn, which decides this, treats any non-empty
 * stored user token as logged in.
 */
package vip.invit.anna.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.HashMap;

import unnamed.HmacEngine;
import unnamed.MapBuilder;
import unnamed.PayOkEvent;
import unnamed.ResultSubscriber;
import unnamed.SharedCaches;
import unnamed.SharedPrefsUtil;
import com.google.gson.Gson;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.google.firebase.messaging.RemoteMessage;
import io.reactivex.Scheduler;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import vip.invit.anna.CardApp;
import vip.invit.anna.R;
import vip.invit.anna.bean.CommonBean;
import vip.invit.anna.bean.Result;
import vip.invit.anna.mvp.ui.GuestActivity;
import vip.invit.anna.mvp.ui.MyCardActivity;

public class CardFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Returns true for any non-empty token under 'card_user'/'token'. A missing token reads as the
     * empty default and gives false.
     */
    public static boolean isLoggedIn(Context context) {
        String userToken = SharedPrefsUtil.getString(context, "card_user", "token", "");
        return !userToken.equals("");
    }

    /**
     * Every call posts with notification ID 1, so a new push replaces the one already shown
     * instead of stacking. A blank title falls back to the app name, and a null intent leaves the
     * notification with no tap action.
     */
    public static void showNotification(Context context, Intent intent, String message, String title) {
        if (TextUtils.isEmpty(title)) {
            title = CardApp.instance.getResources().getString(R.string.app_name);
        }

        NotificationManager mNotificationManager = (NotificationManager) CardApp.instance.getSystemService("notification");
        Notification.Builder noticeBuilder;
        // When a manager exists, the channel is created with the same ID on every call, which
        // updates its description to the latest message. Without a manager the notification is
        // built but never posted.
        if (mNotificationManager != null) {
            String id = context.getString(R.string.card_channel_id);
            String name = context.getString(R.string.card_channel_name);
            noticeBuilder = new Notification.Builder(CardApp.instance, id);
            NotificationChannel mChannel = new NotificationChannel(id, name, 3);
            mChannel.setDescription(message);
            mNotificationManager.createNotificationChannel(mChannel);
        } else {
            noticeBuilder = new Notification.Builder(CardApp.instance);
        }

        noticeBuilder.setSmallIcon(R.drawable.ic_small_app).setContentTitle(title).setContentText(message).setTicker(message).setAutoCancel(true);
        PendingIntent contentIntent;
        if (intent != null) {
            // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE
            contentIntent = PendingIntent.getActivity(CardApp.instance, 0, intent, 201326592);
            noticeBuilder.setContentIntent(contentIntent);
        }

        Notification notice = noticeBuilder.build();
        notice.defaults = 23;
        if (mNotificationManager != null) {
            mNotificationManager.notify(1, notice);
        }

    }

    @Override
    public final void onNewToken(String token) {
        // A null token is ignored.
        if (token != null) {
            SharedPrefsUtil.putString(CardApp.instance, "FCM_TOKEN", token);
            ResultSubscriber subscriber = new ResultSubscriber(0);
            // The request body is {op: "set", token: <token>}.
            HashMap data = MapBuilder.of("op", "set", "token", token);

            // The request runs on the IO scheduler and its result is delivered to ResultSubscriber
            // on the main thread. Nothing here waits for the result or checks it.
            Observable<Result<CommonBean>> submit = HmacEngine.getClient().createApiProxy().registerFcmToken(data);
            Scheduler observeScheduler = AndroidSchedulers.mainThread();
            Observable source = submit;
            Scheduler subscribeScheduler = Schedulers.io();
            Observable subscribed = source.subscribeOn(subscribeScheduler);
            subscribed.unsubscribeOn(subscribeScheduler).observeOn(observeScheduler).subscribeWith(subscriber);
        }

    }

    @Override
    public final void onMessageReceived(RemoteMessage message) {
        // Only data messages are handled on this branch, and the notification text comes from the
        // 'title' and 'message' keys.
        if (message.getData().size() > 0) {
            HashMap map = new HashMap(message.getData());
            Gson respHandler = new Gson();
            respHandler.toJson(map);
            String title = (String) map.get("title");
            String msg = (String) map.get("message");
            String action = (String) map.get("PushKey");
            // A missing PushKey becomes the empty string, which maps to type -1 and the default
            // branch.
            action = !TextUtils.isEmpty(action) ? action : "";
            int type;
            switch (action) {
                case "CardExpiring":
                    type = 0;
                    break;
                case "VisitorRecord":
                    type = 1;
                    break;
                case "GuestReceipt":
                    type = 2;
                    break;
                case "PayOk":
                    type = 3;
                    break;
                case "SendBless":
                    type = 4;
                    break;
                default:
                    type = -1;
                    break;
            }

            Intent startMyCard;
            // Types 0 to 4 produce a notification only for logged-in users. Any other push reaches
            // the default branch and is shown without a login check or a tap action.
            switch (type) {
                case 0:
                    if (!isLoggedIn(this.getApplicationContext())) {
                        break;
                    }

                    startMyCard = new Intent(CardApp.instance, MyCardActivity.class);
                    // 268435456 is FLAG_ACTIVITY_NEW_TASK, which is needed to start an activity
                    // from a service context.
                    startMyCard.setFlags(268435456);
                    showNotification(this.getApplicationContext(), startMyCard, msg, title);
                    break;
                case 1: {
                    if (!isLoggedIn(this.getApplicationContext())) {
                        break;
                    }

                    String cardId = (String) map.get("card_id");
                    String viewNum = (String) map.get("view_num");
                    startMyCard = new Intent(CardApp.instance, GuestActivity.class);

                    // If card_id is missing or not an integer, parseInt throws before anything is
                    // shown. The catch only stores the raw value, and no notification is posted.
                    try {
                        startMyCard.putExtra("card_id", Integer.parseInt(cardId));
                        startMyCard.putExtra("from", "push");
                        startMyCard.setFlags(268435456);
                        // The text is the view count, a space, then the localized phrase; for
                        // example, view_num "3" gives "3 " followed by the phrase. The empty title
                        // becomes the app name.
                        showNotification(this.getApplicationContext(), startMyCard, viewNum + " " + CardApp.instance.getLocalizedString(R.string.text_friend_view_the_invit), "");
                    } catch (Exception e) {
                        startMyCard.putExtra("card_id", cardId);
                    }
                    break;
                }
                // Guest receipts and blessings share this path and show the same fixed text.
                case 2:
                case 4: {
                    if (!isLoggedIn(this.getApplicationContext())) {
                        break;
                    }

                    String cardId = (String) map.get("card_id");
                    startMyCard = new Intent(CardApp.instance, GuestActivity.class);

                    try {
                        startMyCard.putExtra("card_id", Integer.parseInt(cardId));
                        startMyCard.putExtra("from", "push");
                        startMyCard.setFlags(268435456);
                        String tip = CardApp.instance.getLocalizedString(R.string.text_your_friend_reply_invit);
                        showNotification(this.getApplicationContext(), startMyCard, tip, "");
                    } catch (Exception e) {
                        startMyCard.putExtra("card_id", cardId);
                    }
                    break;
                }
                case 3:
                    if (!isLoggedIn(this.getApplicationContext())) {
                        break;
                    }

                    // translate_id selects a string resource named notify_pay_<id>; for example,
                    // "2" picks notify_pay_2, which is used as both title and text. If no such
                    // resource exists, the lookup returns 0, getString throws, and the payload's
                    // own title and message are kept.
                    if (map.containsKey("translate_id")) {
                        String translateId;
                        try {
                            translateId = (String) map.get("translate_id");
                            if (translateId != null) {
                                int push_text_id = this.getResources().getIdentifier("notify_pay_" + translateId, "string", this.getPackageName());
                                title = this.getResources().getString(push_text_id);
                                msg = title;
                            }
                        } catch (Exception e) {
                        }
                    }

                    // PayOkEvent is posted before the notification, whether or not a translated
                    // text was found.
                    SharedCaches.cache.post(new PayOkEvent());
                    showNotification(this.getApplicationContext(), null, msg, title);
                    break;
                default:
                    showNotification(this.getApplicationContext(), null, msg, title);
            }

        } else {
            // Build the notification from the raw "gcm.n." payload keys
            message.getNotification();

        }
    }
}
