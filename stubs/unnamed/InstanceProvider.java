package unnamed;

/**
 * Stand-in for Dagger's InstanceFactory: a provider that always returns the instance it was given.
 */
public class InstanceProvider {
    public final Object instance;

    public InstanceProvider(Object instance) {
        this.instance = instance;
    }

    public Object get() {
        return instance;
    }
}
