package unnamed;

/**
 * Stand-in for the GMS tasks Continuation as the cloud-messaging client chains its replies.
 */
public interface ks0 {
    Object then(com.google.android.gms.tasks.Task task);
}
