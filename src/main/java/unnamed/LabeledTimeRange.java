package unnamed;

//The type Labeled time range.

public final class LabeledTimeRange {

    /**
     * The End.
     */
    public final long end;
    /**
     * The Label.
     */
    public final String label;
    /**
     * The Start.
     */
    public final long start;

    /**
     * Instantiates a new Labeled time range.
     *
     * @param start the start
     * @param end   the end
     * @param label the label
     */
    public LabeledTimeRange(long start, long end, String label) {
        this.label = label;
        this.start = start;
        this.end = end;
    }
}
