package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Stand-in for the LINE SDK's LINE-app version reader: the installed LINE app's version, or null.
 */
public final class AppVersion {
    public final int major;
    public final int minor;
    public final int patch;

    public AppVersion(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    public static AppVersion read(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo("jp.naver.line.android", 128).versionName;
            String[] parts = name.split("\\.");
            return new AppVersion(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return null;
        }
    }
}
