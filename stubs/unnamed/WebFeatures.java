package unnamed;

/**
 * Stand-in for androidx.webkit's WebViewFeatureInternal: whether the WebView supports a feature.
 * No WebView provider runs here, so none is supported.
 */
public final class WebFeatures {
    public static final WebFeatures ARRAY_BUFFER = new WebFeatures("WEB_MESSAGE_ARRAY_BUFFER");

    public final String name;

    private WebFeatures(String name) {
        this.name = name;
    }

    public boolean isSupported() {
        return false;
    }
}
