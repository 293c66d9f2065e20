/*
 * Forwards calls on a dynamic proxy to a DesEngine delegate. It looks the same method up again, by
 * declaring class name, method name and parameter types, in the class loader that loaded
 * DesEngine, and invokes it reflectively on the delegate.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class DelegatingInvocationHandler implements InvocationHandler {
    public final DesEngine delegate;

    public DelegatingInvocationHandler(DesEngine delegate) {
        this.delegate = delegate;
    }

    @Override // java.lang.reflect.InvocationHandler
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        DesEngine target = this.delegate;
        ClassLoader classLoader = DesEngine.class.getClassLoader();
        try {
            return Class.forName(method.getDeclaringClass().getName(), true, classLoader).getDeclaredMethod(method.getName(), method.getParameterTypes()).invoke(target, args);
        } catch (InvocationTargetException e) {
            // Rethrows the exception the real method threw instead of the reflective wrapper
            // around it.
            throw e.getTargetException();
        } catch (ReflectiveOperationException e2) {
            DebugLog.logFailure("Reflection failed for method ", method, e2);
            // Any lookup or access failure is logged with the method and yields null.
            return null;
        }
    }
}
