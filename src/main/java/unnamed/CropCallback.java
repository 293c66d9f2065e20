package unnamed;

/**
 * Crops the image on screen, saves it and reports the saved file to the callback.
 */
public interface CropCallback {
    void saveCroppedImage(SaveCallback callback);
}
