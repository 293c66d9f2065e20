package unnamed;

import android.view.View;

import vip.invit.anna.mvp.ui.CardDesignTextActivity;
import vip.invit.anna.mvp.ui.CardDesignTextActivity2;

/**
 * Runs just after a panel of the text editor opened (kind 0 the size panel, 1 the colour panel):
 * when the edited text's bottom (editBottom, in pixels from the card's top) would sit under the
 * panel, the card moves up so the text stays 10dp above it. CardDesignTextActivity2 uses it the
 * same way with its own panels and card page.
 */
public final class CardOffsetRunnable implements Runnable {
    public final CardDesignTextActivity activity;
    public final CardDesignTextActivity2 activity2;
    public final int editBottom;
    public final int kind;

    public CardOffsetRunnable(CardDesignTextActivity activity, int editBottom, int kind) {
        this.activity = activity;
        this.activity2 = null;
        this.editBottom = editBottom;
        this.kind = kind;
    }

    public CardOffsetRunnable(CardDesignTextActivity2 activity2, int editBottom, int kind) {
        this.activity = null;
        this.activity2 = activity2;
        this.editBottom = editBottom;
        this.kind = kind;
    }

    @Override
    public void run() {
        View panel;
        View card;
        if (activity2 != null) {
            panel = kind == 0 ? activity2.fontSizeLayout : activity2.colorLayout;
            card = activity2.cardPageView;
        } else {
            panel = kind == 0 ? activity.fontSizePanel : activity.colorPanel;
            card = activity.cardView;
        }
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
