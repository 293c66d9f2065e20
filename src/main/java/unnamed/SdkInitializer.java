package unnamed;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer;

/**
 * Starts the third-party SDKs once per process, after the privacy terms are agreed: the app
 * registers itself with WeChat (as receivers/AppRegister does when WeChat starts), starts the ads
 * SDK, and tells the map and location SDKs that the user has agreed to their privacy terms.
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
        MobileAds.initialize(context, status -> { });
        TencentMapInitializer.setAgreePrivacy(true);
        TencentLocationManager.setUserAgreePrivacy(true);
    }
}
