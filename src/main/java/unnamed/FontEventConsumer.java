package unnamed;

import vip.invit.anna.mvp.ui.EditFontActivity;

/**
 * The font screen's handler of font events (kind 18): a font finished loading, so the loading box
 * closes and the list redraws with the font now usable.
 */
public final class FontEventConsumer implements EventConsumer {
    public final int kind;
    public final EditFontActivity activity;

    public FontEventConsumer(int kind, EditFontActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void accept(Object event) {
        activity.dismissDialog();
        activity.fontAdapter.notifyDataSetChanged();
    }
}
