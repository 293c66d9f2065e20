// Stand-in for the WebView support library's boundary interface WebMessagePortBoundaryInterface
// (org.chromium.support_lib_boundary, shipped inside androidx.webkit, which no registry here
// serves): one end of a message channel.
package org.chromium.support_lib_boundary;

/** A message port; the app only holds the ports a message brings, and calls none of their methods. */
public interface WebMessagePortBoundaryInterface {
}
