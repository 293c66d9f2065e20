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

import unnamed.ApiClient;
import unnamed.MapBuilder;
import unnamed.PayOkEvent;
import unnamed.ResultSubscriber;
import unnamed.SharedCaches;
import unnamed.SharedPrefsUtil;
import unnamed.WXResponseHandler;
import unnamed.an1;
import unnamed.b74;
import unnamed.c12;
import unnamed.ef;
import unnamed.g05;
import unnamed.la5;
import unnamed.n91;
import unnamed.r02;
import unnamed.s12;
import unnamed.ta5;
import unnamed.uh2;

import vip.invit.anna.CardApp;
import vip.invit.anna.R;
import vip.invit.anna.bean.CommonBean;
import vip.invit.anna.bean.Result;
import vip.invit.anna.mvp.ui.GuestActivity;
import vip.invit.anna.mvp.ui.MyCardActivity;

public class CardFirebaseMessagingService extends FirebaseMessagingService {
    public static boolean isLoggedIn(Context context) {
        String userToken = SharedPrefsUtil.getString(context, "card_user", "token", "");
        return !userToken.equals("");
    }

    public static void showNotification(Context context, Intent intent, String message, String title) {
        if (TextUtils.isEmpty(title)) {
            title = CardApp.instance.getResources().getString(R.string.app_name);
        }

        NotificationManager mNotificationManager = (NotificationManager) CardApp.instance.getSystemService("notification");
        Notification.Builder noticeBuilder;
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
    public final void d(String token) {
        if (token != null) {
            SharedPrefsUtil.putString(CardApp.instance, "FCM_TOKEN", token);
            ResultSubscriber subscriber = new ResultSubscriber(0);
            HashMap data = MapBuilder.of("op", "set", "token", token);

            r02<Result<CommonBean>> submit = ApiClient.instance.getService().submit(data);
            uh2 observeScheduler = ef.a();
            r02 source = n91.f(submit);
            la5 subscribeScheduler = ta5.b;
            s12 subscribed = source.k(subscribeScheduler);
            new c12(subscribed, subscribeScheduler, 2).g(observeScheduler).i(subscriber);
        }

    }

    @Override
    public final void c(g05 message) {
        if (message.a().size() > 0) {
            HashMap map = message.a();
            WXResponseHandler respHandler = new WXResponseHandler();
            respHandler.handle(map);
            String title = (String) map.get("title");
            String msg = (String) map.get("message");
            String action = (String) map.get("PushKey");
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
            switch (type) {
                case 0:
                    if (!isLoggedIn(this.getApplicationContext())) {
                        break;
                    }

                    startMyCard = new Intent(CardApp.instance, MyCardActivity.class);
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

                    try {
                        startMyCard.putExtra("card_id", Integer.parseInt(cardId));
                        startMyCard.putExtra("from", "push");
                        startMyCard.setFlags(268435456);
                        showNotification(this.getApplicationContext(), startMyCard, viewNum + " " + CardApp.instance.getLocalizedString(R.string.text_friend_view_the_invit), "");
                    } catch (Exception e) {
                        startMyCard.putExtra("card_id", cardId);
                    }
                    break;
                }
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

                    SharedCaches.cache.post(new PayOkEvent());
                    showNotification(this.getApplicationContext(), null, msg, title);
                    break;
                default:
                    showNotification(this.getApplicationContext(), null, msg, title);
            }

        } else {
            Bundle bundle = message.d;
            // Build the notification from the raw "gcm.n." payload keys
            if (message.f == null && b74.B(bundle)) {
                Object defaultNotification = an1.e;
                b74 parser = new b74(bundle);
                an1 notification = new an1(12);
                parser.y("gcm.n.title");
                parser.n("gcm.n.title");
                Object[] titleLocArgs = parser.m("gcm.n.title");
                String[] titleArgs = null;
                if (titleLocArgs != null) {
                    titleArgs = new String[titleLocArgs.length];

                    for (int i = 0; i < titleLocArgs.length; ++i) {
                        titleArgs[i] = String.valueOf(titleLocArgs[i]);
                    }
                }

                parser.y("gcm.n.body");
                parser.n("gcm.n.body");
                Object[] bodyLocArgs = parser.m("gcm.n.body");
                String[] bodyArgs = null;
                if (bodyLocArgs != null) {
                    bodyArgs = new String[bodyLocArgs.length];

                    for (int i = 0; i < bodyLocArgs.length; ++i) {
                        bodyArgs[i] = String.valueOf(bodyLocArgs[i]);
                    }
                }

                parser.y("gcm.n.icon");
                String value = parser.y("gcm.n.sound2");
                if (TextUtils.isEmpty(value)) {
                    value = parser.y("gcm.n.sound");
                }

                parser.y("gcm.n.tag");
                parser.y("gcm.n.color");
                parser.y("gcm.n.click_action");
                parser.y("gcm.n.android_channel_id");
                value = parser.y("gcm.n.link_android");
                if (TextUtils.isEmpty(value)) {
                    value = parser.y("gcm.n.link");
                }

                if (!TextUtils.isEmpty(value)) {
                    Uri.parse(value);
                }

                parser.y("gcm.n.image");
                parser.y("gcm.n.ticker");
                parser.c("gcm.n.notification_priority");
                parser.c("gcm.n.visibility");
                parser.c("gcm.n.notification_count");
                parser.b("gcm.n.sticky");
                parser.b("gcm.n.local_only");
                parser.b("gcm.n.default_sound");
                parser.b("gcm.n.default_vibrate_timings");
                parser.b("gcm.n.default_light_settings");
                parser.v();
                parser.i();
                parser.z();
                message.f = notification;
            }

        }
    }
}
