package unnamed;

/**
 * Stand-in for the segment a CancellableJob is registered in (a kotlinx.coroutines select-clause
 * internal): told of a cancellation with the job's index in it and its owner's payload.
 */
public interface JobHandle {
    void notifyCancel(int index, Object payload);
}
