package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for WorkManager's WorkConstraintsTracker: the work specs it watches; with no
 * constraint controllers here, every watched spec counts as having its constraints met.
 */
public final class ConstraintsTracker {
    public final Context context;
    public final Object executor;
    public final Object callback;
    public final List<WorkSpecEntry> specs = new ArrayList<>();

    public ConstraintsTracker(Context context, Object executor, Object callback) {
        this.context = context;
        this.executor = executor;
        this.callback = callback;
    }

    public void replace(List<WorkSpecEntry> workSpecs) {
        specs.clear();
        specs.addAll(workSpecs);
    }

    public boolean areConstraintsMet(String workSpecId) {
        for (WorkSpecEntry spec : specs) {
            if (spec.id.equals(workSpecId)) {
                return true;
            }
        }
        return false;
    }
}
