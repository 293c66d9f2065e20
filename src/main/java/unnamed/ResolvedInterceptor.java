/*
 * At construction it resolves the resolvable against the context's parent and keeps the result,
 * passing false and the context to the base class.
 */
package unnamed;

public final class ResolvedInterceptor extends InterceptorBase {
    public final Resolvable resolvedProvider;

    public ResolvedInterceptor(Resolvable resolvable, ResolutionContext context) {
        super(false, context);
        this.resolvedProvider = ResolutionContext.resolve(context.parent, resolvable);
    }
}
