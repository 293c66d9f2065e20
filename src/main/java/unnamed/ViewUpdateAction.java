package unnamed;

import android.view.View;

public final class ViewUpdateAction extends kotlin.jvm.internal.Lambda implements ResultSupplier {
    public final int kind;
    public final xl6 holder;

    public ViewUpdateAction(xl6 holder, int kind) {
        super(0);
        this.kind=kind;
        this.holder = holder;
    }

    /**
     * Kind 0 acts only when holder.g is true. Other kinds skip the update block while no typed
     * view exists. Both return kotlin.Unit.INSTANCE.
     */
    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        View view;
        switch (this.kind) {
            case 0:
                if (this.holder.g) {
                    this.holder.q.j(this.holder, this.holder.r, this.holder.getUpdate());
                }

                return unit;
            default:
                view = this.holder.getTypedView$ui_release();
                if (view != null) {
                    this.holder.getUpdateBlock().invoke(view);
                }

                return unit;
        }
    }
}
