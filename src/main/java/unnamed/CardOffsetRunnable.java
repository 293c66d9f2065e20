package unnamed;

import android.view.View;

import vip.invit.anna.mvp.ui.CardDesignTextActivity;

/**
 * Runs just after a panel of the text editor opened (kind 0 the size panel, 1 the colour panel):
 * when the edited text's bottom (editBottom, in pixels from the card's top) would sit under the
 * panel, the card moves up so the text stays 10dp above it.
 */
public final class CardOffsetRunnable implements Runnable {
    public final CardDesignTextActivity activity;
    public final int editBottom;
    public final int kind;

    public CardOffsetRunnable(CardDesignTextActivity activity, int editBottom, int kind) {
        this.activity = activity;
        this.editBottom = editBottom;
        this.kind = kind;
    }

    @Override
    public void run() {
        View panel = kind == 0 ? activity.fontSizePanel : activity.colorPanel;
        View card = activity.cardView;
        if (panel == null || card == null || panel.getVisibility() != View.VISIBLE) {
            return;
        }
        int[] cardAt = new int[2];
        int[] panelAt = new int[2];
        card.getLocationInWindow(cardAt);
        panel.getLocationInWindow(panelAt);
        int overlap = cardAt[1] + editBottom + DpUtil.dp2px(10.0f) - panelAt[1];
        if (overlap > 0) {
            card.setTranslationY(card.getTranslationY() - overlap);
        }
    }
}
