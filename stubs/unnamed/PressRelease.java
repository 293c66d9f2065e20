package unnamed;

/**
 * Stand-in for Compose's PressInteraction.Release: ends the press it names.
 */
public class PressRelease extends InteractionEvent {
    public final PressStart origin;

    public PressRelease(PressStart origin) {
        this.origin = origin;
    }
}
