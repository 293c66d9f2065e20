package unnamed;

/** Stand-in for the Maps SDK's cached camera-update provider slot (read only as a field type). */
public interface CameraProvider {
    Object getCameraUpdate();
}
