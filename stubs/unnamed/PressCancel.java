package unnamed;

/**
 * Stand-in for Compose's PressInteraction.Cancel: ends the press it names.
 */
public class PressCancel extends InteractionEvent {
    public final PressStart origin;

    public PressCancel(PressStart origin) {
        this.origin = origin;
    }
}
