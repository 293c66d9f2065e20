package unnamed;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import vip.invit.anna.mvp.ui.CardDesignTextActivity;
import vip.invit.anna.mvp.ui.VideoRecordActivity;

/**
 * Layout listeners of two screens. Kind 6, the video recorder, runs once the page's container has
 * its size (then removes itself): the card page's WebView gets the largest 9:16 size that fits
 * the container, with even sides as the H.264 encoder needs, centred. Kind 2, the text editor's
 * background: when the soft keyboard has closed and no panel is open, the card moves back to its
 * place.
 */
public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object activity;

    public LayoutListener(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        if (kind == 2) {
            restoreCard((CardDesignTextActivity) activity);
            return;
        }
        VideoRecordActivity recorder = (VideoRecordActivity) activity;
        FrameLayout container = recorder.webViewContainer;
        int width = container.getWidth();
        int height = container.getHeight();
        if (width == 0 || height == 0 || recorder.webView == null) {
            return;
        }
        container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        int pageWidth = width;
        int pageHeight = width * 16 / 9;
        if (pageHeight > height) {
            pageHeight = height;
            pageWidth = height * 9 / 16;
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(pageWidth & ~1, pageHeight & ~1, Gravity.CENTER);
        recorder.webView.setLayoutParams(params);
    }

    private static void restoreCard(CardDesignTextActivity editor) {
        View root = editor.bgView.getRootView();
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        boolean keyboardOpen = root.getHeight() - visible.bottom > root.getHeight() / 5;
        boolean panelOpen = (editor.fontSizePanel != null && editor.fontSizePanel.getVisibility() == View.VISIBLE)
                || (editor.colorPanel != null && editor.colorPanel.getVisibility() == View.VISIBLE);
        if (!keyboardOpen && !panelOpen && editor.cardView != null && editor.cardView.getTranslationY() != 0f) {
            editor.cardView.setTranslationY(0f);
        }
    }
}
