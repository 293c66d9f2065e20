package unnamed;

import vip.invit.anna.widget.BubbleSeekBar;

/**
 * Told when the letter-spacing seek bar moves: a BubbleSeekBar progress change is a spacing.
 */
public interface SpacingChangeListener extends BubbleSeekBar.OnProgressChangedListener {
    void setLetterSpacing(int spacing, boolean fromUser);

    @Override
    default void onProgressChanged(int progress, boolean fromUser) {
        setLetterSpacing(progress, fromUser);
    }
}
