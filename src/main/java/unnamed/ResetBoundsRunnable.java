package unnamed;

import vip.invit.anna.widget.EditImageView;

/**
 * Posted after a drag or pinch on an EditImageView ends: pulls the image back so it covers the
 * view again (EditImageView.fitToBounds).
 */
public class ResetBoundsRunnable implements Runnable {

    public final EditImageView view;
    public final int kind;

    public ResetBoundsRunnable(EditImageView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        view.fitToBounds();
        view.invalidate();
    }
}
