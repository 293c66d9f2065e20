package unnamed;

/**
 * Taps on a track of the pick-a-track list (the choose screen), with the row's index.
 */
public interface MusicListener {
    void onMusicSelected(int position);
}
