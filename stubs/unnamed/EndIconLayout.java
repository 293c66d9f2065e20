package unnamed;

import com.google.android.material.internal.CheckableImageButton;

/**
 * Stand-in for material's internal end-icon layout of a TextInputLayout: only the end icon that
 * MultiDispatchCallback.updateToggleDescription reads.
 */
public class EndIconLayout {
    public CheckableImageButton endIconView;
}
