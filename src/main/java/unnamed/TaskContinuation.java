package unnamed;

import com.google.android.gms.tasks.Continuation;

/**
 * A step chained after a Play services Task: then(task) gets the finished task and returns the
 * next result or task.
 */
public interface TaskContinuation extends Continuation {
}
