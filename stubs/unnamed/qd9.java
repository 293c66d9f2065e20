package unnamed;

import android.view.View;

/**
 * Stand-in for the ads SDK's custom-rendered-ad listener: told of the ad's view (k), a click
 * (zzb) and an impression (zzc). Ads load nothing here, so nothing calls it.
 */
public interface qd9 {
    void k(View view);

    void zzb();

    void zzc();
}
