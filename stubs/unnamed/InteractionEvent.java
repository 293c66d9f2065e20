package unnamed;

/**
 * Stand-in for Compose's Interaction: one hover, focus or press event.
 */
public class InteractionEvent {
}
