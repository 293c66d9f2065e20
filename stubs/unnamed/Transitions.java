package unnamed;

/**
 * Stand-in for Compose's updateTransition: a transition that settles at once on the target.
 */
public final class Transitions {
    private Transitions() {
    }

    public static StateTransition remember(Object target, String label, rn0 composer, int changed, int defaults) {
        StateTransition transition = new StateTransition(target);
        transition.targetState.setValue(target);
        transition.currentState = target;
        return transition;
    }
}
