package unnamed;

/**
 * Stand-in for protobuf's CompositeMessageInfoFactory: supports a class when one of its factories
 * does.
 */
public final class CompositeInfoFactory implements InfoFactory {
    public final InfoFactory[] factories;

    public CompositeInfoFactory(InfoFactory[] factories) {
        this.factories = factories;
    }

    @Override
    public boolean isSupported(Class type) {
        for (InfoFactory factory : factories) {
            if (factory != null && factory.isSupported(type)) {
                return true;
            }
        }
        return false;
    }
}
