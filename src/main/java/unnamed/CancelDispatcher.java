/*
 * Routes a dialog cancel to one target chosen by an integer selector set at construction. onCancel
 * casts the stored target to the type that selector expects and calls its cancel method, so
 * selector and target type must agree or a ClassCastException follows.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;

import androidx.fragment.app.DialogFragment;

public final class CancelDispatcher implements DialogInterface.OnCancelListener {
    public final int selector;
    public final Object target;

    public CancelDispatcher(int selector, Object target) {
        this.selector = selector;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        int i = this.selector;
        Object obj = this.target;
        switch (i) {
            case 0:
                DialogFragment dialogFragment = (DialogFragment) obj;
                // Selector 0 forwards to the fragment's own onCancel only while it still holds a
                // dialog; otherwise the event is dropped.
                if (dialogFragment.getDialog() != null) {
                    dialogFragment.onCancel(dialogFragment.getDialog());
                    return;
                }
                return;
            case 1:
                ((CancelCallback) obj).cancel();
                return;
            case 2:
                ((JsResult) obj).cancel();
                return;
            case 3:
                ((JsPromptResult) obj).cancel();
                return;
            // Any selector outside 0 to 3 lands here, and a null target is tolerated.
            default:
                CancelHandler cancelHandler = (CancelHandler) obj;
                if (cancelHandler != null) {
                    cancelHandler.handleCancel();
                    return;
                }
                return;
        }
    }
}
