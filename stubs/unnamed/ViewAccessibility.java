package unnamed;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

/**
 * Stand-in for androidx.core's ViewCompat accessibility delegate setter, with the map of views
 * to the delegates set on them.
 */
public final class ViewAccessibility {
    public static final WeakHashMap delegates = new WeakHashMap();

    private ViewAccessibility() {
    }

    public static void setDelegate(View view, AccessibilityDelegateCompat delegate) {
        delegates.put(view, delegate);
        ViewCompat.setAccessibilityDelegate(view, delegate);
    }
}
