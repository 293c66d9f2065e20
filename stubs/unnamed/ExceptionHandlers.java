package unnamed;

import java.util.ArrayList;
import java.util.Collection;

import kotlinx.coroutines.CoroutineExceptionHandler;

/** Stand-in for kotlinx's service-loaded CoroutineExceptionHandlers (none are registered here). */
public final class ExceptionHandlers {
    public static final Collection<CoroutineExceptionHandler> all = new ArrayList<>();

    private ExceptionHandlers() {
    }
}
