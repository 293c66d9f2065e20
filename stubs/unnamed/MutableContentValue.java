package unnamed;

/**
 * Stand-in for Compose's mutableStateOf(value, policy): a value holder under a policy.
 */
public final class MutableContentValue {
    public Object value;
    public final Object policy;

    private MutableContentValue(Object value, Object policy) {
        this.value = value;
        this.policy = policy;
    }

    public static Object create(Object value, Object policy) {
        return new MutableContentValue(value, policy);
    }
}
