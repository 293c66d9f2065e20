package unnamed;

/**
 * Stand-in for the ring state of androidx's CircularProgressDrawable (private there): the arc's
 * trims and rotation, their values at the start of the cycle, the colours and the arrow flag.
 */
public class SpinnerRing {
    public float startTrim;
    public float endTrim;
    public float rotation;
    public float startingStartTrim;
    public float startingEndTrim;
    public float startingRotation;
    public int[] colors = {0xFF000000};
    public int colorIndex;
    public int currentColor = 0xFF000000;
    public boolean showArrow;

    /** Selects the colour at index (the colour the next cycle is drawn in). */
    public void setColorIndex(int index) {
        this.colorIndex = index;
        this.currentColor = colors[index];
    }
}
