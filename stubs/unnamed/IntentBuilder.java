package unnamed;

import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for androidx.browser's CustomTabsIntent.Builder: a VIEW intent with a toolbar colour.
 */
public class IntentBuilder {
    public final Object colorParams = new ColorParams();

    /**
     * androidx's build also adds extras such as the instant-apps flag, but this stub adds only
     * these two.
     */
    public CustomIntent build() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.putExtra("android.support.customtabs.extra.SESSION", (Bundle) null);
        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ((ColorParams) colorParams).toolbarColor);
        return new CustomIntent(intent, null);
    }
}
