package unnamed;

/**
 * Stand-in for the cloud-messaging reply continuation constant: passes a successful result on.
 */
public final class ao1 {
    public static final ao1 g = new ao1();

    public Object then(Object result) {
        return result;
    }
}
