package unnamed;

/**
 * Stand-in for Dagger's DoubleCheck.provider: wraps a provider so that its value is made once and
 * then reused.
 */
public final class ProviderUtil {
    private ProviderUtil() {
    }

    public static ValueProvider wrap(InstanceProvider delegate) {
        return new ValueProvider() {
            private Object value;
            private boolean made;

            @Override
            public synchronized Object get() {
                if (!made) {
                    value = delegate.get();
                    made = true;
                }
                return value;
            }
        };
    }
}
