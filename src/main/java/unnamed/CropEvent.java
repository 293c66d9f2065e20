package unnamed;

/**
 * The callback that the crop views (MusicCropView, VideoCropPostionView) are given. The views
 * cast it back to the handler class they know and reach its screen from there.
 */
public interface CropEvent {
}
