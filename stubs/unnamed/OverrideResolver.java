package unnamed;

/**
 * Stand-in for a library internal that MultiTypeHolder's merged library roles reach under this
 * name (no app screen uses it); only the members they call.
 */
public interface OverrideResolver {
    void onError(Throwable th);

    void onResult(Object obj);
}
