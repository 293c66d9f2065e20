// Stand-in for the WebView support library's boundary interface WebMessagePortBoundaryInterface
// (org.chromium.support_lib_boundary, shipped inside androidx.webkit, which no registry here
// serves): one end of a message channel.
package org.chromium.support_lib_boundary;

import java.lang.reflect.InvocationHandler;

/** A message port. */
public interface WebMessagePortBoundaryInterface {
    void postMessage(InvocationHandler message);

    void close();

    void setWebMessageCallback(InvocationHandler callback);
}
