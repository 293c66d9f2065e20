package unnamed;

/**
 * Stand-in for Compose's HoverInteraction.Exit: ends the enter it names.
 */
public class HoverExit extends InteractionEvent {
    public final HoverEnter origin;

    public HoverExit(HoverEnter origin) {
        this.origin = origin;
    }
}
