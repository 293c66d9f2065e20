/*
 * Value object pairing a web resource request with its load error; equality, hashing and text are
 * all built from both.
 */
package unnamed;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;

public final class WebViewError {
    public final WebResourceRequest request;
    public final WebResourceError error;

    public WebViewError(WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        this.request = webResourceRequest;
        this.error = webResourceError;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof WebViewError) {
                WebViewError other = (WebViewError) object;
                // request may be null and is compared in a null-safe way, while error is
                // dereferenced directly and must be non-null.
                return kotlin.jvm.internal.Intrinsics.areEqual(this.request, other.request) && this.error.equals(other.error);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        WebResourceRequest webResourceRequest = this.request;
        // A null request hashes as 0, so the result is then just error.hashCode().
        int result = webResourceRequest == null ? 0 : webResourceRequest.hashCode();
        return this.error.hashCode() + (31 * result);
    }

    @Override
    public final String toString() {
        return "WebViewError(request=" + this.request + ", error=" + this.error + ")";
    }
}
