/*
 * A flow collector whose emit always throws the throwable it was built with, so collection fails
 * on the first value and a checked error escapes unwrapped.
 */
package unnamed;

public final class ErrorEmitter implements kotlinx.coroutines.flow.FlowCollector {
   public final Throwable error;

   public ErrorEmitter(Throwable error) {
      this.error = error;
   }

   @Override
   public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
      throw sneakyThrow(this.error);
   }

   // Rethrows any throwable, checked or not, without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
