/*
 * Creates a list and three triggers that are all handed this same list and the same total.
 * Threshold triggers with -2 and -1 sit on either side of a list trigger, and the gate starts at
 * 0.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class TriggerPair {
    public final ArrayList items;
    public final ThresholdTrigger earlyTrigger;
    public final ListTrigger middleTrigger;
    public final ThresholdTrigger lateTrigger;
    public final TriggerGate gate = new TriggerGate(0);

    public TriggerPair(Integer total) {
        // The same list instance is passed to all three triggers, so each one is constructed over
        // the same collection.
        items = new ArrayList<>();
        earlyTrigger = new ThresholdTrigger((Serializable) total, -2, (Object) items, 4);
        middleTrigger = new ListTrigger(5, total, items, false);
        lateTrigger = new ThresholdTrigger((Serializable) total, -1, (Object) items, 4);
    }
}
