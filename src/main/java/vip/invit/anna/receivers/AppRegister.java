/*
 * Each time this receiver gets a broadcast, it creates a WeChat open SDK API instance and
 * registers the app ID with it.
 */
package vip.invit.anna.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class AppRegister extends BroadcastReceiver {
    public AppRegister() {
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true).registerApp("YOUR_WECHAT_APP_ID");
    }
}
