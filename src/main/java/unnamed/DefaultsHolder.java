/*
 * Holds one shared coroutine scope on the Default dispatcher.
 */
package unnamed;

public abstract class DefaultsHolder {
  public static final kotlinx.coroutines.CoroutineScope scope =
    kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getDefault());
}
