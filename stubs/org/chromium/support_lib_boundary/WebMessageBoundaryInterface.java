// Stand-in for the WebView support library's boundary interface WebMessageBoundaryInterface
// (org.chromium.support_lib_boundary, shipped inside androidx.webkit, which no registry here
// serves): one posted message.
package org.chromium.support_lib_boundary;

import java.lang.reflect.InvocationHandler;

/** A posted message: its text, its typed payload and the ports sent with it. */
public interface WebMessageBoundaryInterface {
    String getData();

    InvocationHandler getMessagePayload();

    InvocationHandler[] getPorts();
}
