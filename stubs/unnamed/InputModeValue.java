package unnamed;

/**
 * Stand-in for Compose's InputMode value class: 1 touch, 2 keyboard.
 */
public final class InputModeValue {
    public final int value;

    public InputModeValue(int value) {
        this.value = value;
    }
}
