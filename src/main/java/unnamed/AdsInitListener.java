package unnamed;

import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Told when the ads SDK has finished starting up after the share screen asks for it; the app
 * needs nothing from the status, so it only notes it in the log.
 */
public final class AdsInitListener implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete(InitializationStatus status) {
        Log.d("AdsInitListener", "ads ready: " + status.getAdapterStatusMap().size() + " adapters");
    }
}
