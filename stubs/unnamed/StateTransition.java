/*
 * currentState never follows the target here, unlike Compose's Transition.
 */
package unnamed;

/**
 * Stand-in for Compose's Transition: its current state and its target state.
 */
public class StateTransition {
    public Object currentState;
    public final MutableValue targetState;

    public StateTransition(Object initial) {
        this.currentState = initial;
        final Object[] target = {initial};
        this.targetState = new MutableValue() {
            @Override
            public Object getValue() {
                return target[0];
            }

            @Override
            public void setValue(Object value) {
                target[0] = value;
            }
        };
    }

    public Object getCurrentState() {
        return currentState;
    }
}
