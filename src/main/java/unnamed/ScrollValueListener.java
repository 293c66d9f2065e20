package unnamed;

/**
 * The listener a ScrollRulerView reports its chosen angle to. The ruler casts it back to the
 * handler class it knows (DelegatingAdapter2 holding the crop screen) and turns that screen's crop
 * image, like CropEvent does for the crop views.
 */
public interface ScrollValueListener {
}
