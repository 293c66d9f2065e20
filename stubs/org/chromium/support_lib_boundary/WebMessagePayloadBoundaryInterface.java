// Stand-in for the WebView support library's boundary interface WebMessagePayloadBoundaryInterface
// (org.chromium.support_lib_boundary, shipped inside androidx.webkit, which no registry here
// serves): a message's typed payload.
package org.chromium.support_lib_boundary;

/** A payload: type 0 is a string, type 1 an array buffer. */
public interface WebMessagePayloadBoundaryInterface {
    int getType();

    String getAsString();

    byte[] getAsArrayBuffer();
}
