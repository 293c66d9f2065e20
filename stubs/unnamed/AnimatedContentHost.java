package unnamed;

/**
 * Stand-in for Compose's AnimatedContent: Compose is not part of this build, so nothing is drawn.
 */
public final class AnimatedContentHost {
    private AnimatedContentHost() {
    }

    public static void show(StateTransition transition, Object modifier, Object transitionSpec, ContentAlignment alignment, Object contentKey, ContentLambda content, rn0 composer, int changed) {
        composer.e0(transition.getCurrentState());
    }
}
