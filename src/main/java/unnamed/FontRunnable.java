package unnamed;

import vip.invit.anna.bean.CardFont;
import vip.invit.anna.mvp.ui.EditFontActivity;

/**
 * Brings the font the screen was opened with (fontId) into view once the list is filled: kind 0
 * after a list restored from the cache, kind 1 after the first page came from the server. Row 0
 * is the recent-font header, so a font's row is its index plus one.
 */
public final class FontRunnable implements Runnable {
    public final EditFontActivity activity;
    public final int kind;

    public FontRunnable(EditFontActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        String fontId = activity.fontId;
        for (int i = 0; i < activity.fontItems.size(); i++) {
            CardFont font = activity.fontItems.get(i);
            if (fontId != null && fontId.equals(font.getId())) {
                activity.fontList.scrollToPosition(i + 1);
                return;
            }
        }
    }
}
