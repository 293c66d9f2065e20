/*
 * Compares objects by the integer score a ScoreSource gives each, returning the second's score
 * minus the first's, so scores 3 and 5 give 2.
 */
package unnamed;

import java.util.Comparator;

public final class ScoreComparator implements Comparator {
   public final ScoreSource scorer;

   public ScoreComparator(ScoreSource scorer) {
      this.scorer = scorer;
   }

   // higher scores sort first
   @Override
   public final int compare(Object first, Object second) {
      ScoreSource scorer = this.scorer;
      return scorer.scoreOf(second) - scorer.scoreOf(first);
   }
}
