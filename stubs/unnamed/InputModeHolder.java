package unnamed;

/**
 * Stand-in for Compose's InputModeManagerImpl: the current input mode as a state.
 */
public class InputModeHolder implements InputModeSource {
    public final MutableValueState mode = new MutableValueState(new InputModeValue(1));
}
