package unnamed;

/**
 * Stand-in for the library base of ResolvedInterceptor: an interceptor made in a context, with a
 * flag that the library passes through.
 */
public abstract class InterceptorBase {
    public final boolean flag;
    public final ResolutionContext context;

    public InterceptorBase(boolean flag, ResolutionContext context) {
        this.flag = flag;
        this.context = context;
    }
}
