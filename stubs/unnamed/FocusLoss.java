package unnamed;

/**
 * Stand-in for Compose's FocusInteraction.Unfocus: ends the focus it names.
 */
public class FocusLoss extends InteractionEvent {
    public final FocusGain origin;

    public FocusLoss(FocusGain origin) {
        this.origin = origin;
    }
}
