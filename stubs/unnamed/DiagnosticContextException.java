package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Stand-in for kotlinx's DiagnosticCoroutineContextException: names the context of a failure. */
public final class DiagnosticContextException extends RuntimeException {
    public DiagnosticContextException(CoroutineContext context) {
        super(String.valueOf(context));
    }
}
