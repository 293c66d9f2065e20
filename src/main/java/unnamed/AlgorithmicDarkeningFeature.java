/*
 * Reports whether algorithmic darkening may be used: the base flag must be on, and then either the
 * platform is API 33 or newer or the installed WebView's major version is at least 105;
 * isSupported checks only the platform level.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.webkit.WebView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The flag for whether WebView algorithmic darkening feature is enabled.
 */
public final class AlgorithmicDarkeningFeature extends FeatureFlag {
    /**
     * Anchored at the start of input, so find() matches only leading digits: "105.0.1" yields 105,
     * while a version name starting with a non-digit matches nothing and isEnabled returns false.
     */
    public final Pattern versionPattern = Pattern.compile("\\A\\d+");

    public AlgorithmicDarkeningFeature() {
        super("ALGORITHMIC_DARKENING", "ALGORITHMIC_DARKENING");
    }

    @Override
    public final boolean isSupported() {
        return Build.VERSION.SDK_INT >= 33;
    }

    @Override
    public final boolean isEnabled() {
        if (!super.isEnabled()) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= 33) {
            return true;
        }
        PackageInfo pInfo = WebView.getCurrentWebViewPackage();
        // Below API 33 with no current WebView package, the feature is treated as disabled.
        if (pInfo == null) {
            return false;
        }
        // Only WebView major versions 105 and newer support the feature on older platforms
        Matcher versionMatcher = versionPattern.matcher(pInfo.versionName);
        return versionMatcher.find() &&
                Integer.parseInt(pInfo.versionName.substring(
                        versionMatcher.start(), versionMatcher.end())) >= 105;
    }
}
