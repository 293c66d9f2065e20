// Stand-in for the WebView support library's boundary interface JsReplyProxyBoundaryInterface
// (org.chromium.support_lib_boundary, shipped inside androidx.webkit, which no registry here
// serves): how the app answers a page's message.
package org.chromium.support_lib_boundary;

import java.util.concurrent.Callable;

/** Sends answers back to the posting page. */
public interface JsReplyProxyBoundaryInterface {
    /** The app-side peer of this proxy, made once by the given factory. */
    Object getOrCreatePeer(Callable<Object> peerFactory);
}
