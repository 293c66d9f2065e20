package unnamed;

import android.view.View;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * Stand-in for Compose's AndroidViewHolder accessibility delegate: reports the hosted view as a
 * child of the compose view it sits in.
 */
public class HolderAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final ViewHolderState node;
    public final AndroidComposeView owner;
    public final AndroidComposeView host;

    public HolderAccessibilityDelegate(ViewHolderState node, AndroidComposeView owner, AndroidComposeView host) {
        this.node = node;
        this.owner = owner;
        this.host = host;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(view, info);
        info.setParent(host);
    }
}
