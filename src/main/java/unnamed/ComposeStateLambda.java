/*
 * Supplies three composable modifier factories chosen by kind. Each takes a modifier, a composer
 * and an int that is only converted. Each case remembers its objects through rememberedValue and
 * updateRememberedValue, so they survive recomposition and are rebuilt only when their inputs
 * change. Every group a case opens is closed before it returns. Kind 0 adds a density-tracking
 * node after the modifier. Kind 1 builds a modifier around a remembered state and observer. Any
 * other kind remembers a CallbackHolder for block and hands a supplier for it to a side effect.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ComposeStateLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final Function1 block;

    public ComposeStateLambda(final Function1 block, final int kind) {
        // The arity 3 passed up matches the three arguments that invoke takes as a Function3.
        super(3);
        this.kind = kind;
        this.block = block;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        switch (this.kind) {
            default: {
                final UiModifier modifier = (UiModifier)o;
                final Composer composer = (Composer)o2;
                ((Number)o3).intValue();
                modifier.getClass();
                final ComposerImpl composerImpl = (ComposerImpl)composer;
                // Two groups open here. The inner one closes once the holder is settled and the
                // outer one closes just before the return, so an early return between them would
                // leave the composer's groups unbalanced.
                composerImpl.startReplaceableGroup(607036704);
                composerImpl.startReplaceableGroup(1157296644);
                final boolean changed = composerImpl.changed(this.block);
                Object remembered = composerImpl.rememberedValue();
                // A new CallbackHolder is made only when block differs from the one recorded on
                // the last pass or nothing has been remembered yet. Otherwise the same holder is
                // reused.
                if (changed || remembered == ComposerDefaults.EMPTY) {
                    remembered = new CallbackHolder(this.block);
                    composerImpl.updateRememberedValue(remembered);
                }
                composerImpl.endGroup(false);
                final CallbackHolder holder = (CallbackHolder)remembered;
                composerImpl.startReplaceableGroup(1157296644);
                final boolean holderChanged = composerImpl.changed(holder);
                Object supplier = composerImpl.rememberedValue();
                // The supplier is rebuilt only when the holder changes, so sideEffect gets the
                // same supplier object across recompositions while block stays the same.
                if (holderChanged || supplier == ComposerDefaults.EMPTY) {
                    supplier = new SwitchProvider(12, holder);
                    composerImpl.updateRememberedValue(supplier);
                }
                composerImpl.endGroup(false);
                WebPayUtils.sideEffect((ResultSupplier)supplier, composerImpl);
                composerImpl.endGroup(false);
                // The caller receives the remembered holder, not the supplier.
                return holder;
            }
            case 1: {
                final UiModifier modifier = (UiModifier)o;
                final Composer composer = (Composer)o2;
                ((Number)o3).intValue();
                modifier.getClass();
                final ComposerImpl composerImpl = (ComposerImpl)composer;
                // startRemembered opens two groups, going by the endGroup calls that follow. It
                // returns the remembered slot, or EMPTY on first composition.
                Object stateValue = ObservableUtils.startRemembered(composerImpl, -1741761824, -492369756);
                if (stateValue == ComposerDefaults.EMPTY) {
                    // The state starts as null and is created once for this place in the
                    // composition.
                    stateValue = StateFactory.create(null, DefaultContentFactory.policy);
                    composerImpl.updateRememberedValue(stateValue);
                }
                composerImpl.endGroup(false);
                final MutableValue state = (MutableValue)stateValue;
                composerImpl.startReplaceableGroup(511388516);
                // The non-short-circuit | makes both changed calls run on every pass, so each
                // input is recorded even when the first one already reports a change.
                final boolean changed = composerImpl.changed(state) | composerImpl.changed(this.block);
                Object observer = composerImpl.rememberedValue();
                if (changed || observer == ComposerDefaults.EMPTY) {
                    observer = new StateObserver(state, this.block, 1);
                    composerImpl.updateRememberedValue(observer);
                }
                composerImpl.endGroup(false);
                final Function1 function1 = (Function1)observer;
                final InspectorData inspectorData = InspectorDefaults.NO_INSPECTION;
                function1.getClass();
                // The observer is wrapped in a kind-2 ComposeStateLambda, which takes the default
                // branch and remembers a CallbackHolder for it.
                final UiModifier result = ModifierChain.compose(Modifiers.EMPTY, new ComposeStateLambda(function1, 2));
                composerImpl.endGroup(false);
                return result;
            }
            case 0: {
                final UiModifier modifier = (UiModifier)o;
                final Composer composer = (Composer)o2;
                ((Number)o3).intValue();
                modifier.getClass();
                final ComposerImpl composerImpl = (ComposerImpl)composer;
                final Object initial = ObservableUtils.startRemembered(composerImpl, -1689569019, -492369756);
                Object remembered = initial;
                if (initial == ComposerDefaults.EMPTY) {
                    // The delegate is created once, with current set to DensityDefaults.DEFAULT.
                    // Later passes reuse it together with whatever current it has reached.
                    final DensityDelegate densityDelegate = new DensityDelegate();
                    remembered = densityDelegate;
                    densityDelegate.current = DensityDefaults.DEFAULT;
                    composerImpl.updateRememberedValue(remembered);
                }
                composerImpl.endGroup(false);
                // The DensityModifier is chained after the incoming modifier and shares the
                // remembered delegate with block.
                final UiModifier result = modifier.then(new DensityModifier((DensityDelegate)remembered, this.block));
                composerImpl.endGroup(false);
                return result;
            }
        }
    }
}
