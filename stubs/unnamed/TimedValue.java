package unnamed;

/**
 * Stand-in for an SDK's protobuf-lite message of a timed value (not on the class path): a number,
 * a label and a text, set through its builder (TimedValueBuilder).
 */
public final class TimedValue {
    private long number;
    private String label = "";
    private String text = "";

    public static void setNumber(TimedValue message, long number) {
        message.number = number;
    }

    public static void setLabel(TimedValue message, String label) {
        label.getClass();
        message.label = label;
    }

    public static void setText(TimedValue message, String text) {
        text.getClass();
        message.text = text;
    }

    public long getNumber() {
        return number;
    }

    public String getLabel() {
        return label;
    }

    public String getText() {
        return text;
    }
}
