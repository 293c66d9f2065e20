package unnamed;

/**
 * Stand-in for Compose foundation's collectIsFocusedAsState: the remembered focus state of an
 * interaction source, false until a focus interaction sets it.
 */
public final class InteractionStates {
    private InteractionStates() {
    }

    public static ObservableState collectFocusState(InteractionStream source, GroupComposer composer, int changed) {
        composer.startGroup(-1805515472);
        Object state = composer.rememberedValue();
        if (state == ComposerDefaults.EMPTY) {
            state = StateFactory.mutableStateOf(Boolean.FALSE, DefaultContentFactory.DEFAULT);
            composer.updateRememberedValue(state);
        }
        composer.endGroup(false);
        return (ObservableState) state;
    }
}
