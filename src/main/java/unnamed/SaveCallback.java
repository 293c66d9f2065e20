package unnamed;

/**
 * Gets the path of a saved (cropped) image, or null when it could not be saved, then done().
 */
public interface SaveCallback {
    void onSaved(String path);

    void done();
}
