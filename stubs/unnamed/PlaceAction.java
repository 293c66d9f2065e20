package unnamed;

/**
 * Stand-in for a Compose placement block (not on the class path; kind 8 places the measured
 * child at the layout's origin) that a MeasureOutcome carries.
 */
public final class PlaceAction {
    public final MeasuredBox box;
    public final int kind;

    public PlaceAction(MeasuredBox box, int kind) {
        this.box = box;
        this.kind = kind;
    }
}
