package unnamed;

import vip.invit.anna.widget.BubbleSeekBar;

/**
 * Told when the font-size seek bar moves: a BubbleSeekBar progress change is a font size.
 */
public interface FontListener extends BubbleSeekBar.OnProgressChangedListener {
    void onFontSizeChanged(int size, boolean fromUser);

    @Override
    default void onProgressChanged(int progress, boolean fromUser) {
        onFontSizeChanged(progress, fromUser);
    }
}
