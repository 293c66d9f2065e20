/*
 * Creates a child animation for a transition at most once per instance and keeps it updated.
 * getOrCreate reads the cached DeferredAnimationData from a state holder. On the first call it
 * builds a ChildAnimationState from the scope's current state, stores the wrapper and adds the
 * child to the scope's animation list. On every call it installs the latest transformer and config
 * factory and updates the wrapper with the scope's current segment.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LazyValueProvider {
    public final AnimatedTransition scope;
    public final VectorConverter factory;
    public final String key;
    public final MutableFlag cache;

    public LazyValueProvider(AnimatedTransition scope, VectorConverter factory, String key) {
        // getClass throws NullPointerException on null, so these lines act as null checks.
        factory.getClass();
        key.getClass();
        this.scope = scope;
        this.factory = factory;
        this.key = key;
        cache = StateFactory.create(null, DefaultContentFactory.defaultPolicy);
    }

    public final DeferredAnimationData getOrCreate(Function1 transformer, Function1 configFactory) {
        MutableFlag mutableStateFlow = cache;
        DeferredAnimationData langSplitInstallDataProvider = (DeferredAnimationData)mutableStateFlow.getValue();
        AnimatedTransition scope = this.scope;
        if (langSplitInstallDataProvider == null) {
            // configFactory runs twice on the same state: once for the child's initial value, and
            // once for a vector from factory.toVector whose newInstance becomes the child's
            // vector.
            Object versionConstraints = configFactory.invoke(scope.currentState());
            Object launchOptions = configFactory.invoke(scope.currentState());
            AnimVector vector = (AnimVector)factory.toVector.invoke(launchOptions);
            vector.getClass();
            AnimVector dataSource = vector.newInstance();
            VectorConverter converter = factory;
            String string = key;
            ChildAnimationState liveDataSource = new ChildAnimationState(scope, versionConstraints, dataSource, converter, string);
            langSplitInstallDataProvider = new DeferredAnimationData(
                    this,
                    liveDataSource,
                    transformer,
                    configFactory
            );
            mutableStateFlow.setValue(langSplitInstallDataProvider);
            scope.animations.add(liveDataSource);
        }
        // Set on every call so that even a cached wrapper uses the newest lambdas.
        langSplitInstallDataProvider.configFactory = configFactory;
        langSplitInstallDataProvider.transformer = transformer;
        langSplitInstallDataProvider.update(scope.segment());
        return langSplitInstallDataProvider;
    }
}
