package unnamed;

import android.graphics.Rect;
import android.view.ViewGroup;

/**
 * Stand-in for appcompat's internal delegate state that its insets listener reads: the action mode
 * bar, the sub-decor, two scratch rects and the overlay flag.
 */
public class AppCompatHost {
    public ActionModeBar actionModeView;
    public ViewGroup subDecor;
    public Rect tempRect1;
    public Rect tempRect2;
    public boolean overlayActionMode;
}
