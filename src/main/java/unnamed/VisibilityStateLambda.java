/*
 * Three-argument function that picks an animation spec for the current visibility transition
 * inside a composer group. Variant 0 returns the fade spec from the enter data when moving from
 * PreEnter to Visible, from the exit data when moving from Visible to PostExit, and the default
 * otherwise; every other variant returns TransitionDefaults.DEFAULT on each branch.
 */
package unnamed;

public final class VisibilityStateLambda extends kotlin.jvm.internal.Lambda
    implements kotlin.jvm.functions.Function3 {
    public final int variant;
    public final EnterTransitionData enterTransition;
    public final ExitTransitionData exitTransition;

    public VisibilityStateLambda(EnterTransitionData data, ExitTransitionData data2, int variant) {
        // Arity 3 matches Function3.
        super(3);
        this.variant = variant;
        this.enterTransition = data;
        this.exitTransition = data2;
    }

    @Override
    public final Object invoke(Object object, Object composer, Object p3) {
        VisibilityPhase postExit = VisibilityPhase.PostExit;
        VisibilityPhase Visible = VisibilityPhase.Visible;
        VisibilityPhase preEnter = VisibilityPhase.PreEnter;
        switch (this.variant) {
            default:
                {
                    AnimatedScope animatedScope = (AnimatedScope) object;
                    Composer recorder = (Composer) composer;
                    ((Number) p3).intValue();
                    ComposerImpl composer2 = (ComposerImpl) recorder;
                    // Each openGroup is closed before its branch ends, which keeps the composer's
                    // groups balanced.
                    composer2.openGroup(-53984035);
                    EnterExitSpec enterExitSpec2;
                    if (animatedScope.isTransitionBetween(preEnter, Visible)) {
                        TransitionData enterData = this.enterTransition.data;
                        enterExitSpec2 = TransitionDefaults.DEFAULT;
                    } else if (animatedScope.isTransitionBetween(Visible, postExit)) {
                        TransitionData exitData = this.exitTransition.data;
                        enterExitSpec2 = TransitionDefaults.DEFAULT;
                    } else {
                        enterExitSpec2 = TransitionDefaults.DEFAULT;
                    }
                    composer2.closeGroup(false);
                    object = enterExitSpec2;
                    break;
                }
            case 0:
                {
                    AnimatedScope animatedScope = (AnimatedScope) object;
                    Composer recorder = (Composer) composer;
                    ((Number) p3).intValue();
                    ComposerImpl composer3 = (ComposerImpl) recorder;
                    composer3.openGroup(-57153604);
                    FadeSpec fadeSpec;
                    if (animatedScope.isTransitionBetween(preEnter, Visible)) {
                        FadeData fade = this.enterTransition.data.fade;
                        // A missing fade on the enter data falls back to the default spec instead
                        // of failing.
                        fadeSpec = fade != null ? fade.animationSpec : TransitionDefaults.DEFAULT;
                    } else if (animatedScope.isTransitionBetween(Visible, postExit)) {
                        FadeData fade = this.exitTransition.data.fade;
                        fadeSpec = fade != null ? fade.animationSpec : TransitionDefaults.DEFAULT;
                    } else {
                        // Any phase pair other than the two above gets the default.
                        fadeSpec = TransitionDefaults.DEFAULT;
                    }
                    composer3.closeGroup(false);
                    object = fadeSpec;
                }
        }
        // object holds the chosen spec in both branches, so the first argument itself is never
        // returned.
        return object;
    }
}
