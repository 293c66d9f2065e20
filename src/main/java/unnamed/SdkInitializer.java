package unnamed;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Starts the third-party SDKs once per process, after the privacy terms are agreed: the app
 * registers itself with WeChat (as receivers/AppRegister does when WeChat starts).
 */
public final class SdkInitializer {
    public static boolean started;

    private SdkInitializer() {
    }

    public static synchronized void init(Context context) {
        if (started) {
            return;
        }
        started = true;
        WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true).registerApp("YOUR_WECHAT_APP_ID");
    }
}
