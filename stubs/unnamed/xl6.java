package unnamed;

import android.content.Context;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose's ViewFactoryHolder: the AndroidViewHolder of a view made by a factory,
 * with the update block that is run on its typed view. g says whether updates run (the holder
 * has an update block and is attached); q observes the reads of the update, r is told when they
 * change.
 */
public class xl6 extends AndroidViewHolder {
    public boolean g;
    public final ReadObserver q = new ReadObserver();
    public Object r;
    public Function0 update = () -> Unit.INSTANCE;
    public Function1 updateBlock = view -> Unit.INSTANCE;

    public xl6(Context context) {
        super(context);
    }

    public Function0 getUpdate() {
        return update;
    }

    public View getTypedView$ui_release() {
        return getView();
    }

    public Function1 getUpdateBlock() {
        return updateBlock;
    }

    /** Stand-in for Compose's OwnerSnapshotObserver: j (observeReads) runs the block. */
    public static final class ReadObserver {
        public void j(Object scope, Object onChanged, Object block) {
            ((Function0) block).invoke();
        }
    }
}
