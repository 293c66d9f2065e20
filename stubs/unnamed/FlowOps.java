package unnamed;

/** Stand-in for kotlinx's Flow.distinctUntilChanged: marks the flow as emitting changes only. */
public final class FlowOps {
    private FlowOps() {
    }

    public static StateStream distinctValues(StateStream flow) {
        return new Distinct(flow);
    }

    /** A flow that skips values equal to the previous one. */
    public static final class Distinct implements StateStream {
        public final StateStream upstream;

        public Distinct(StateStream upstream) {
            this.upstream = upstream;
        }
    }
}
