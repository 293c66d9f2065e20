/*
 * One Function1 with three behaviours chosen by kind, all aimed at an AndroidViewHolder. Kind 0
 * posts the view's update action to its handler, kind 1 runs a supplier on the handler's thread,
 * and any other kind dispatches a MotionEvent to the view. Returns Unit, except the motion branch,
 * which returns the dispatch result.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import kotlin.jvm.functions.Function1;

public final class ViewEventHandler extends kotlin.jvm.internal.Lambda implements Function1 {
    public final int kind;
    public final AndroidViewHolder view;

    public ViewEventHandler(AndroidViewHolder view, int kind) {
        super(1);
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        AndroidViewHolder view = this.view;
        switch (kind) {
            case 0:
                EventHolder holder = (EventHolder) o;
                holder.getClass();
                Handler handler = view.getHandler();
                ViewUpdateAction update = view.updateAction;
                // Always posted, even when already on the handler's thread; the argument is only
                // null-checked.
                handler.post(new RunnableTask(update, 1));
                return unit;
            case 1:
                ResultSupplier supplier = (ResultSupplier) o;
                supplier.getClass();
                // Already on the handler's looper: run now; otherwise queue it there.
                if (view.getHandler().getLooper() == Looper.myLooper()) {
                    supplier.invoke();
                } else {
                    view.getHandler().post(new RunnableTask(supplier, 2));
                }
                return unit;
            default:
                MotionEvent event = (MotionEvent) o;
                event.getClass();
                boolean dispatchTouchEvent;
                // Masked actions 0–6 (down, up, move, cancel, outside, pointer down and pointer
                // up) are touch events; anything else, such as hover or scroll, goes to generic
                // motion dispatch.
                switch (event.getActionMasked()) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        dispatchTouchEvent = view.dispatchTouchEvent(event);
                        break;
                    default:
                        dispatchTouchEvent = view.dispatchGenericMotionEvent(event);
                        break;
                }
                return dispatchTouchEvent;
        }
    }
}
