/*
 * Wraps one LockFreeLinkedListNode, and toString prints it as Removed[node].
 */
package unnamed;

public final class Removed {
   public final kotlinx.coroutines.internal.LockFreeLinkedListNode item;

   public Removed(kotlinx.coroutines.internal.LockFreeLinkedListNode item) {
      this.item = item;
   }

   @Override
   public final String toString() {
      return "Removed[" + this.item + "]";
   }
}
