package unnamed;

import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for the LINE SDK's login intent choice: the intent, its options and whether it is
 * started directly (the LINE app) or for a result (a browser).
 */
public class LaunchStrategy {
    public final int kind;
    public final Object intent;
    public final Object extras;
    public final boolean directLaunch;

    public LaunchStrategy(int kind, Intent intent, Bundle extras, boolean directLaunch) {
        this.kind = kind;
        this.intent = intent;
        this.extras = extras;
        this.directLaunch = directLaunch;
    }
}
