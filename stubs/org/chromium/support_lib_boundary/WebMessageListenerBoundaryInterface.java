// Stand-in for the WebView support library's boundary interface WebMessageListenerBoundaryInterface
// (org.chromium.support_lib_boundary, shipped inside androidx.webkit, which no registry here
// serves): the listener a web page's postMessage reaches.
package org.chromium.support_lib_boundary;

import android.net.Uri;
import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;

/** Receives messages that a page posts to the app. */
public interface WebMessageListenerBoundaryInterface {
    /** The feature names the listener supports. */
    String[] getSupportedFeatures();

    void onPostMessage(WebView view, InvocationHandler message, Uri sourceOrigin, boolean isMainFrame,
            InvocationHandler replyProxy);
}
