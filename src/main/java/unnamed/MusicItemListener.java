package unnamed;

/**
 * Taps on a row of the uploaded-music list: the row itself (play or pause it), its "set as
 * background music" action and its delete action, each with the row's index.
 */
public interface MusicItemListener {
    void onMusicItemClick(int index);

    void showSetBackMusicDialog(int index);

    void onDeleteClick(int index);
}
