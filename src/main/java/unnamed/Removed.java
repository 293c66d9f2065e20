package unnamed;

/**
 * Wraps one entity. A null item prints as "Removed[null]".
 */
public final class Removed {
   public final Entity item;

   public Removed(Entity item) {
      this.item = item;
   }

   @Override
   public final String toString() {
      return "Removed[" + this.item + "]";
   }
}
