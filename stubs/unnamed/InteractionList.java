package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for the Compose state list of the interactions now in progress.
 */
public class InteractionList extends ArrayList<InteractionEvent> {
}
