package unnamed;

/**
 * Told that an image web view finished loading: isSuccess says whether it worked; otherwise the
 * error code, its description and the failing URL.
 */
public interface ImageLoadListener {
    void onLoadFinished(String message, int errorCode, String failUrl, boolean isSuccess);
}
