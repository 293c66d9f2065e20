package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Glide's EngineJob.ResourceCallbacksAndExecutors: the callbacks waiting for a job's
 * resource.
 */
public final class EngineCallbacks {
    public final List<JobKey> entries = new ArrayList<>();
}
