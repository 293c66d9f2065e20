package unnamed;

/**
 * Stand-in for Compose's TextInputSession: told of the new value of an edited field.
 */
public class InputSession {
    public TextValue lastValue;

    public void update(TextValue oldValue, TextValue newValue) {
        lastValue = newValue;
    }
}
