/*
 * Supplies an indication for interactive Compose elements, in two flavors chosen by kind. Kind 0
 * remembers pressed and hovered boolean states and launches one collector task per state to watch
 * the interaction source. It also reads focus state and remembers a DebugIndicationInstance built
 * from the three states. Any other kind returns the shared NO_INDICATION sentinel. Every
 * startGroup is closed by an endGroup in nesting order, which the composer needs in order to match
 * slots on recomposition.
 */
package unnamed;

public final class ComposableFactory implements IndicationProvider {
    /**
     * Kind 0 tracks interaction state; stateless, or any non-zero kind, draws nothing.
     */
    public static final ComposableFactory stateful = new ComposableFactory(0);
    public static final ComposableFactory stateless = new ComposableFactory(1);
    public final int kind;

    public ComposableFactory(int i) {
        this.kind = i;
    }

    @Override
    public final IndicationDrawer rememberInstance(InteractionStream source, GroupComposer composer) {
        switch (this.kind) {
            case 0: {
                DefaultContentFactory policy = DefaultContentFactory.DEFAULT;
                composer.startGroup(1683566979);
                composer.startGroup(-1692965168);
                composer.startGroup(-492369756);
                // The slot holds EMPTY only on first composition, so the state is created once and
                // then kept across recompositions.
                Object pressedValue = composer.rememberedValue();
                Sentinel empty = ComposerDefaults.EMPTY;
                if (pressedValue == empty) {
                    pressedValue = StateFactory.mutableStateOf(Boolean.FALSE, policy);
                    composer.updateRememberedValue(pressedValue);
                }
                composer.endGroup(false);
                ObservableState pressed = (ObservableState) pressedValue;
                composer.startGroup(511388516);
                // Uses | rather than || so both changed calls always run; each one consumes a
                // slot, and skipping one would shift the slots read after it.
                boolean pressedChanged = composer.changed(source) | composer.changed(pressed);
                Object pressedTask = composer.rememberedValue();
                // The collector task is rebuilt when the source or the state object changes, so it
                // never writes into a stale state.
                if (pressedChanged || pressedTask == empty) {
                    pressedTask = new InteractionCollectTask(4, null, source, pressed);
                    composer.updateRememberedValue(pressedTask);
                }
                composer.endGroup(false);
                // Keyed on source, so the effect restarts its collection when the interaction
                // source changes.
                Effects.launchedEffect(composer, (SuspendBlock) pressedTask, source);
                composer.endGroup(false);
                composer.startGroup(1206586544);
                composer.startGroup(-492369756);
                Object hoveredValue = composer.rememberedValue();
                if (hoveredValue == empty) {
                    hoveredValue = StateFactory.mutableStateOf(Boolean.FALSE, policy);
                    composer.updateRememberedValue(hoveredValue);
                }
                composer.endGroup(false);
                ObservableState hovered = (ObservableState) hoveredValue;
                composer.startGroup(511388516);
                boolean hoveredChanged = composer.changed(source) | composer.changed(hovered);
                Object hoveredTask = composer.rememberedValue();
                if (hoveredChanged || hoveredTask == empty) {
                    hoveredTask = new InteractionCollectTask(1, null, source, hovered);
                    composer.updateRememberedValue(hoveredTask);
                }
                composer.endGroup(false);
                Effects.launchedEffect(composer, (SuspendBlock) hoveredTask, source);
                composer.endGroup(false);
                // Focus goes through a shared helper instead of the inline remember-and-effect
                // pattern used for pressed and hovered.
                ObservableState focused = InteractionStates.collectFocusState(source, composer, 0);
                composer.startGroup(1157296644);
                boolean sourceChanged = composer.changed(source);
                Object instance = composer.rememberedValue();
                // Only a source change, or first composition, builds a new instance.
                if (sourceChanged || instance == empty) {
                    instance = new DebugIndicationInstance(pressed, hovered, focused);
                    composer.updateRememberedValue(instance);
                }
                composer.endGroup(false);
                DebugIndicationInstance debugIndicationInstance = (DebugIndicationInstance) instance;
                composer.endGroup(false);
                return debugIndicationInstance;
            }
            default:
                // This branch still opens and closes a group, so the composer's group structure
                // stays consistent.
                composer.startGroup(285654452);
                Sentinel noIndication = Sentinel.NO_INDICATION;
                composer.endGroup(false);
                return noIndication;
        }
    }
}
